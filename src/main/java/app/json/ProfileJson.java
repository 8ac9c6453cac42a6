/*
 * Parses a JSON string into a JSONObject exposing keys and values as lazy values, each computed by
 * a ProductTextGetter with its own index on first read.
 */
package app.json;

import kotlin.LazyKt;
import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileJson extends JSONObject {
    public final Lazy keys;
    public final Lazy values;

    public ProfileJson(String json) throws JSONException {
        super(json);
        LazyKt.lazy(new ProductTextGetter(this, 2));
        this.keys = LazyKt.lazy(new ProductTextGetter(this, 3));
        this.values = LazyKt.lazy(new ProductTextGetter(this, 1));
        LazyKt.lazy(new ProductTextGetter(this, 0));
    }
}
