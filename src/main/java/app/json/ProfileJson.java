package app.json;

import app.core.LazyFactory;
import app.lazy.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileJson extends JSONObject {
    public final Lazy keys;
    public final Lazy values;

    public ProfileJson(String json) throws JSONException {
        super(json);
        // Results not kept in a field are still created, so each initializer index from 0 to 3 is
        // set up once.
        LazyFactory.lazy(new ProfileFieldInit(this, 2));
        this.keys = LazyFactory.lazy(new ProfileFieldInit(this, 3));
        this.values = LazyFactory.lazy(new ProfileFieldInit(this, 1));
        LazyFactory.lazy(new ProfileFieldInit(this, 0));
    }
}
