// Stand-in for OkHttp's CacheControl.parse(Headers) under the shrunk name a merged DAO file names
// (httpcache.CachePolicyParser).
package httpcache;

import http.CachePolicy;
import http.HeaderList;

import okhttp3.CacheControl;

public final class CachePolicyParser {
    private CachePolicyParser() {
    }

    public static CachePolicy parse(HeaderList headers) {
        return new CachePolicy(CacheControl.parse(headers.toHeaders()));
    }
}
