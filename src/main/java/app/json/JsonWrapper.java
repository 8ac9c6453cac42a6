package app.json;

import app.core.LazyFactory;
import app.lazy.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject whose headers and body views are built lazily on first access.
 */
public final class JsonWrapper extends JSONObject {
    public final Lazy headers = LazyFactory.lazy(new ChatActions(this, 0));
    public final Lazy body = LazyFactory.lazy(new ChatActions(this, 1));

    public JsonWrapper(String json) throws JSONException {
        super(json);
    }
}
