package app.json;

import app.core.LazyFactory;
import app.lazy.Lazy;
import app.runtime.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsJson extends JSONObject {
    public final Lazy items;

    public SettingsJson(String json) throws JSONException {
        super(json);
        // The parent constructor parses first, so malformed JSON throws JSONException before this
        // null check runs.
        Intrinsics.checkNotNullParameter(json, "json");
        LazyFactory.lazy(new SettingsFieldInit(this, 0));
        LazyFactory.lazy(new SettingsFieldInit(this, 3));
        // Only the initializer with index 2 is kept; the other three Lazy results are dropped.
        this.items = LazyFactory.lazy(new SettingsFieldInit(this, 2));
        LazyFactory.lazy(new SettingsFieldInit(this, 1));
    }
}
