package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Part of the backend stand-in (see BackendServer): one request, with the signed-in user its token names. */
public final class Request {
    public final String method;
    public final String path;
    public final String body;
    public final Map<String, String> query;
    public final Map<String, String> form;
    /** The user whose api_token the request carries (Authorization: Bearer ...), or null. */
    public final Map<String, Object> user;

    Request(String method, String path, String body, Map<String, String> query, Map<String, String> form, Map<String, Object> user) {
        this.method = method;
        this.path = path;
        this.body = body;
        this.query = query;
        this.form = form;
        this.user = user;
    }

    /** The body as a JSON object (empty when the body is empty or not a JSON object). */
    public JsonObject json() {
        if (body.isEmpty()) return new JsonObject();
        try {
            JsonElement element = new Gson().fromJson(body, JsonElement.class);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }

    /** A field from the query, the form or the JSON body, in that order; "" when none has it. */
    public String param(String key) {
        if (query.containsKey(key)) return query.get(key);
        if (form.containsKey(key)) return form.get(key);
        return BackendServer.text(json(), key);
    }
}
