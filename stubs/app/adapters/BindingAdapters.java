/* Stand-in for the CleverTap SDK's JSON helpers (JsonUtil, not served) as a merged handler calls them:
 * a JSON object as a map (nested objects as maps, arrays as lists). */
package app.adapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static HashMap jsonToMap(JSONObject json) {
        HashMap map = new HashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJsonValue(json.opt(key)));
        }
        return map;
    }

    public static HashMap parseMap(String json) throws JSONException {
        return jsonToMap(new JSONObject(json));
    }

    private static Object fromJsonValue(Object value) {
        if (value instanceof JSONObject) {
            return jsonToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
