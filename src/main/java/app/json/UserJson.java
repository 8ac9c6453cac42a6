/*
 * Parses a JSON string into a JSONObject with name, email, phone and address as lazy values, each
 * filled by a ServingFieldGetter with its own index when first read.
 */
package app.json;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserJson extends JSONObject {
    public final Lazy name;
    public final Lazy email;
    public final Lazy phone;
    public final Lazy address;

    public UserJson(String json) throws JSONException {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        this.name = LazyKt.lazy(new ServingFieldGetter(this, 3));
        this.email = LazyKt.lazy(new ServingFieldGetter(this, 0));
        this.phone = LazyKt.lazy(new ServingFieldGetter(this, 1));
        this.address = LazyKt.lazy(new ServingFieldGetter(this, 2));
    }
}
