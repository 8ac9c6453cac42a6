package dispatch;

import org.json.JSONObject;

import app.logging.Logger2;

/** Helpers the socket requests share. */
public final class SharedCalls {
    private SharedCalls() {
    }

    /** A socket payload: the JSON object's text (Logger2.describe). */
    public static StringBuilder toStringBuilder(JSONObject json) {
        return Logger2.describe(json);
    }
}
