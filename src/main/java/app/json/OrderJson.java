/*
 * Parses a JSON string into a JSONObject exposing header and footer as lazy values, each filled by
 * a SourceFieldGetter with its own index on first read.
 */
package app.json;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderJson extends JSONObject {
    public final Lazy header;
    public final Lazy footer;

    public OrderJson(String json) throws JSONException {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        this.header = LazyKt.lazy(new SourceFieldGetter(this, 2));
        this.footer = LazyKt.lazy(new SourceFieldGetter(this, 1));
        LazyKt.lazy(new SourceFieldGetter(this, 0));
        LazyKt.lazy(new SourceFieldGetter(this, 3));
    }
}
