package app.json;

import app.core.LazyFactory;
import app.lazy.Lazy;
import app.runtime.Intrinsics;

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
        // Field order and initializer index differ: name uses 3, email 0, phone 1 and address 2.
        this.name = LazyFactory.lazy(new UserFieldInit(this, 3));
        this.email = LazyFactory.lazy(new UserFieldInit(this, 0));
        this.phone = LazyFactory.lazy(new UserFieldInit(this, 1));
        this.address = LazyFactory.lazy(new UserFieldInit(this, 2));
    }
}
