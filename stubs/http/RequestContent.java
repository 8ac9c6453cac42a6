// Stand-in for OkHttp's okhttp3.RequestBody under the shrunk name a merged DAO file names
// (http.RequestContent): holds the real request body.
package http;

import okhttp3.RequestBody;

public final class RequestContent {
    public final RequestBody body;

    public RequestContent(RequestBody body) {
        this.body = body;
    }
}
