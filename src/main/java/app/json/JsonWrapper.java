/*
 * Parses a JSON string into a JSONObject that also carries two lazy values, headers and body, each
 * computed by WeightFieldGetter on first access.
 */
package app.json;

import kotlin.LazyKt;
import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonWrapper extends JSONObject {
    public final Lazy headers = LazyKt.lazy(new WeightFieldGetter(this, 0));
    public final Lazy body = LazyKt.lazy(new WeightFieldGetter(this, 1));

    public JsonWrapper(String json) throws JSONException {
        super(json);
    }
}
