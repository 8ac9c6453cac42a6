/* Stand-in for the CleverTap SDK's JSON helpers (JsonUtil, not served) under the name merged
 * variable-cache code calls: fromJson(text) = the JSON object as a map (nested objects as maps, arrays
 * as lists), toJson(map) = the map as a JSON object. */
package json;

import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static Map fromJson(String json) throws JSONException {
        return app.adapters.BindingAdapters.parseMap(json);
    }

    public static JSONObject toJson(Map map) throws JSONException {
        return (JSONObject) JSONObject.wrap(map);
    }
}
