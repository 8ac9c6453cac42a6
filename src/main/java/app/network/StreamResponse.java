/*
 * Wraps a streamed HTTP reply: the status code, the header map, and the body decoded as UTF-8 text
 * behind a reader with an 8192-char buffer. Closing releases the reader first and then runs the
 * supplied callback.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

public final class StreamResponse
implements Closeable {
    public final int statusCode;
    public final Map<String, List<String>> headers;
    public final BufferedReader reader;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onCloseCallback;

    public StreamResponse(HttpRequest call, int statusCode, Map<String, List<String>> headers, InputStream inputStream, kotlin.jvm.functions.Function0<kotlin.Unit> onCloseCallback) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.onCloseCallback = onCloseCallback;
        // A null stream gives a null reader; close then skips the reader but still runs the
        // callback.
        this.reader = inputStream != null ? new BufferedReader(new InputStreamReader(inputStream, java.nio.charset.StandardCharsets.UTF_8), 8192) : null;
    }

    public final String getHeader(String name) {
        List<String> values = this.headers.get(name);
        // Looks up the exact key and returns the first value, or null when the name is absent or
        // maps to an empty list.
        return values != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(values) : null;
    }

    @Override
    public final void close() throws IOException {
        BufferedReader bufferedReader = this.reader;
        if (bufferedReader != null) {
            bufferedReader.close();
        }
        this.onCloseCallback.invoke();
    }
}
