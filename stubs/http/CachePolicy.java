// Stand-in for OkHttp's okhttp3.CacheControl under the shrunk name a merged DAO file names
// (http.CachePolicy): holds the real parsed cache policy.
package http;

import okhttp3.CacheControl;

public final class CachePolicy {
    public final CacheControl cacheControl;

    public CachePolicy(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }
}
