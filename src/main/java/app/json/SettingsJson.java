/*
 * Parses a JSON string into a JSONObject whose items field is a lazy value, computed by a
 * NutrientFieldGetter with index 2 the first time it is read.
 */
package app.json;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsJson extends JSONObject {
    public final Lazy items;

    public SettingsJson(String json) throws JSONException {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        LazyKt.lazy(new NutrientFieldGetter(this, 0));
        LazyKt.lazy(new NutrientFieldGetter(this, 3));
        this.items = LazyKt.lazy(new NutrientFieldGetter(this, 2));
        LazyKt.lazy(new NutrientFieldGetter(this, 1));
    }
}
