/* Stand-in for the food-recognition SDK's image request (the SDK is not served): a GET of the url
 * with the headers given (none when null). */
package network;

import java.util.Map;

public final class ImageRequest {
    public final String url;
    public final Map<String, String> headers;

    public ImageRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
