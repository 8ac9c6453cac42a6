/*
 * Stand-in for the CleverTap SDK's fetch-in-apps batch callback (not served) under the name
 * app.push.EventDispatcher takes it by (its mode 2): each requested fetch is counted and handed to the
 * fetch action it was made with, if any.
 */
package app.calls;

import app.util.FetchHandler;

public class CallEvents implements FetchHandler {
    private final Runnable fetchAction;
    private int requestedFetches;

    public CallEvents(Runnable fetchAction) {
        this.fetchAction = fetchAction;
    }

    @Override
    public void requestFetch() {
        requestedFetches++;
        if (fetchAction != null) {
            fetchAction.run();
        }
    }

    public int getRequestedFetches() {
        return requestedFetches;
    }
}
