/*
 * Stand-in for Firebase's measurement task that logs one event (not served), as
 * analytics.AnalyticsEventLogger posts it to the measurement client.
 */
package app.measurement;

import android.os.Bundle;

public final class CallEvents implements Runnable {
    private final TaskCompletionSource client;
    private final String name;
    private final Bundle params;

    public CallEvents(TaskCompletionSource client, String name, Bundle params) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(name, params);
    }
}
