/*
 * Performs an authorised HTTP GET and returns the response body as UTF-8 text. The token is sent
 * as the Authorization header exactly as given, with no scheme prefix added. A non-2xx status
 * raises HttpErrorException, and I/O failures surface unchecked.
 */
package app.work.store;

import app.network.HttpErrorException;
import app.network.TokenSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * An authorised GET of the food SDK (the product lookup): the token goes in the Authorization
 * header; the answer is the response text, an error status fails with HttpErrorException.
 */
public final class TokenRequest implements TokenSource {
    public final String url;
    public final String token;

    public TokenRequest(String url, String token) {
        this.url = url;
        this.token = token;
    }

    /**
     * Reads the whole stream and closes it; a null stream, which getErrorStream gives when there
     * is no error body, yields null.
     */
    private static String readText(InputStream stream) throws IOException {
        if (stream == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return kotlin.io.TextStreamsKt.readText(reader);
        }
    }

    @Override
    public final Object fetchToken() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Both timeouts are 10 s, so a stalled server ends in an IOException instead of a
                // hang.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Authorization", token);
                int code = connection.getResponseCode();
                // Any status outside 200–299, such as 404, throws with the error body and code.
                if (code < 200 || code >= 300) {
                    throw new HttpErrorException(readText(connection.getErrorStream()), code);
                }
                return readText(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        } catch (IOException failure) {
            // fetchToken declares no checked exceptions, so the IOException is wrapped and keeps
            // its message.
            throw new RuntimeException(failure.getMessage(), failure);
        }
    }
}
