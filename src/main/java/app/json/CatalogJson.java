/*
 * Parses a JSON string into a JSONObject whose six public fields are lazy values, each filled by a
 * ProductFieldGetter with its own index the first time that field is read.
 */
package app.json;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CatalogJson extends JSONObject {
    public final Lazy width;
    public final Lazy height;
    public final Lazy depth;
    public final Lazy weight;
    public final Lazy count;
    public final Lazy total;

    public CatalogJson(String json) throws JSONException {
        // The superclass parses the text first, so malformed JSON throws JSONException before any
        // getter is created.
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        LazyKt.lazy(new ProductFieldGetter(this, 1));
        this.width = LazyKt.lazy(new ProductFieldGetter(this, 3));
        LazyKt.lazy(new ProductFieldGetter(this, 7));
        this.height = LazyKt.lazy(new ProductFieldGetter(this, 4));
        this.depth = LazyKt.lazy(new ProductFieldGetter(this, 6));
        this.weight = LazyKt.lazy(new ProductFieldGetter(this, 0));
        this.count = LazyKt.lazy(new ProductFieldGetter(this, 5));
        this.total = LazyKt.lazy(new ProductFieldGetter(this, 2));
    }
}
