package app.json;

import app.core.LazyFactory;
import app.lazy.Lazy;
import app.runtime.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderJson extends JSONObject {
    public final Lazy header;
    public final Lazy footer;

    public OrderJson(String json) throws JSONException {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        // Indices 2 and 1 are kept as header and footer; indices 0 and 3 are built and then
        // dropped.
        this.header = LazyFactory.lazy(new OrderFieldInit(this, 2));
        this.footer = LazyFactory.lazy(new OrderFieldInit(this, 1));
        LazyFactory.lazy(new OrderFieldInit(this, 0));
        LazyFactory.lazy(new OrderFieldInit(this, 3));
    }
}
