// Stand-in for OkHttp's okhttp3.HttpUrl under the shrunk name a merged DAO file names
// (http.RequestUrl): holds the real URL.
package http;

import okhttp3.HttpUrl;

public final class RequestUrl {
    public final HttpUrl url;

    public RequestUrl(HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
