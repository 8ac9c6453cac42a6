/*
 * Stand-in for the CleverTap SDK's batch listener contract (not served) as app.push.EventDispatcher
 * implements it: told of each batch of events sent, and whether its callbacks should run.
 */
package app.push;

import org.json.JSONArray;

public interface EventHandler {

    void dispatch(JSONArray events, boolean shouldNotify);
}
