/*
 * Scans arrays of JSON event objects in one of three modes fixed at construction. The shared
 * handlers field holds a list for modes 0 and 1 and the CallEvents object for mode 2. Mode 0 runs
 * its Function0 list on the first "App Launched" event when notification is requested. Mode 1
 * passes the same array to each child dispatcher. Mode 2 asks the stored object, cast to
 * FetchHandler, to fetch. Checked exceptions leave dispatch undeclared through rethrow.
 */
package app.push;

import app.calls.CallEvents;

import app.util.FetchHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventDispatcher implements EventHandler {
    /**
     * The int constructor always stores an ArrayList, so mode 2 needs the CallEvents constructor
     * for its FetchHandler cast to succeed.
     */
    public final Object handlers;
    public final int mode;

    public EventDispatcher(int mode) {
        this.mode = mode;
        // Both branches create an empty ArrayList, so the mode only decides how the list is read
        // later.
        if (mode != 1) {
            this.handlers = new ArrayList();
            return;
        }
        this.handlers = new ArrayList();
    }

    // Mode 0 runs callbacks on "App Launched", mode 1 forwards to child dispatchers,
    // mode 2 requests a fetch when the schedule is empty or holds a fetch event.
    public final void dispatch(JSONArray events, boolean shouldNotify) {
        try {
            Object handlers = this.handlers;
            int index = 0;
            switch (this.mode) {
                case 0:
                    int length = events.length();
                    while (index < length) {
                        // With shouldNotify false the loop scans to the end without invoking
                        // anything. On a match, the return means callbacks run at most once per
                        // call.
                        if (Intrinsics.areEqual(events.getJSONObject(index).optString("evtName"), "App Launched") && shouldNotify) {
                            for (Function0 callback : (List<Function0>) handlers) {
                                callback.invoke();
                            }
                            return;
                        }
                        index++;
                    }
                    return;
                case 1:
                    // Each child is cast to EventDispatcher, so only dispatchers may be placed in
                    // this list.
                    for (EventHandler handler : (List<EventHandler>) handlers) {
                        ((EventDispatcher) handler).dispatch(events, shouldNotify);
                    }
                    return;
                default:
                    // An empty array counts as a fetch trigger on its own.
                    if (events.length() == 0) {
                        ((FetchHandler) handlers).requestFetch();
                        return;
                    }
                    int eventCount = events.length();
                    while (index < eventCount) {
                        JSONObject event = events.optJSONObject(index);
                        // Missing or non-object entries become empty objects, so the checks below
                        // fail quietly instead of throwing.
                        if (event == null) {
                            event = new JSONObject();
                        }
                        JSONObject eventData = event.optJSONObject("evtData");
                        if (eventData == null) {
                            eventData = new JSONObject();
                        }
                        // For example, {"evtName":"wzrk_fetch","evtData":{"t":5}} requests one
                        // fetch and stops. A t of 4, or a missing evtData (optInt gives 0), keeps
                        // scanning.
                        if (Intrinsics.areEqual(event.optString("evtName"), "wzrk_fetch") && eventData.optInt("t") == 5) {
                            ((FetchHandler) handlers).requestFetch();
                            return;
                        }
                        index++;
                    }
                    return;
            }
        } catch (Throwable th) {
            // In mode 0, getJSONObject throws JSONException for a non-object entry, and that
            // exception leaves here unwrapped.
            throw rethrow(th);
        }
    }

    public EventDispatcher(CallEvents callEvents) {
        this.mode = 2;
        this.handlers = callEvents;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
