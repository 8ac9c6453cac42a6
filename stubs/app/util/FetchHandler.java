/*
 * Stand-in for the CleverTap SDK's in-app fetch trigger (not served) as app.push.EventDispatcher's fetch
 * mode calls it: requestFetch() asks for the in-app campaigns to be fetched.
 */
package app.util;

public interface FetchHandler {

    void requestFetch();
}
