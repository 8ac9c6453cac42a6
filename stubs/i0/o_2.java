/* The CleverTap SDK's JSON helper (JsonUtil.mapFromJson, not served) under its shrunk name i0.o_2: r = a
 * JSON object as a map (app.adapters.BindingAdapters.jsonToMap). */
package i0;

import java.util.HashMap;
import org.json.JSONObject;

public final class o_2 {
    private o_2() {
    }

    public static HashMap r(JSONObject json) {
        return app.adapters.BindingAdapters.jsonToMap(json);
    }
}
