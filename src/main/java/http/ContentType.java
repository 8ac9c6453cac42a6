package http;

import okhttp3.MediaType;

/**
 * The content type the app's requests send (JSON, UTF-8), as the request builders name it
 * (api.Dispatchers.contentType).
 */
public final class ContentType {
    public static final ContentType JSON = new ContentType("application/json; charset=utf-8");

    public final String value;

    public ContentType(String value) {
        this.value = value;
    }

    public MediaType toMediaType() {
        return MediaType.get(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
