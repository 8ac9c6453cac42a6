/* Stand-in for the food-recognition SDK's usage analytics (the SDK is not served; nothing is sent
 * anywhere): keeps the events tracked in this process, with the SDK configuration they were sent
 * with. */
package analytics;

import android.content.Context;

import events.EventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Analytics {
    public final Context context;
    public final List<String> tracked = new ArrayList<>();

    public Analytics(Context context) {
        this.context = context;
    }

    public synchronized void track(JSONObject config, EventType type) {
        tracked.add(type.name() + " " + (config != null ? config.optString("product") : ""));
    }

    /** One call of the SDK's API, by name. */
    public synchronized void track(JSONObject config, EventType type, String api) {
        tracked.add(type.name() + " " + api + " " + (config != null ? config.optString("product") : ""));
    }
}
