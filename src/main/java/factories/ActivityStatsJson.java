/*
 * Parses a JSON string into this object, which throws JSONException on malformed input, then
 * passes four keys to Utils.prepareField in a fixed order.
 */
package factories;

import app.core.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityStatsJson extends JSONObject {

    public ActivityStatsJson(String str) throws JSONException {
        super(str);
        Utils.prepareField("timeSpent", this);
        Utils.prepareField("foundJalbevanIDs", this);
        Utils.prepareField("enabled", this);
        Utils.prepareField("photos", this);
    }
}
