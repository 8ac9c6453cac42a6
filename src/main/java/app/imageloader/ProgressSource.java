package app.imageloader;

import app.logging.ErrorLogger;

import gu.u_2;

import uu.i_2;
import uu.n_2;

/**
 * Forwarding source that runs a hook on every read of the response body.
 */
public final class ProgressSource extends n_2 {
    public final ProgressResponseBody body;

    public ProgressSource(i_2 source, ProgressResponseBody body) {
        super(source);
        this.body = body;
    }

    @Override
    public final long q0(uu.g_2 sink, long byteCount) {
        // The byte count is returned unchanged; -1 still signals end of stream.
        long bytesRead = super.q0(sink, byteCount);
        ProgressResponseBody responseBody = this.body;
        // Reads the delegate's length on each read chunk; the result is dropped.
        responseBody.delegate.a();
        u_2 url = responseBody.url;
        // Look up the entry registered for this URL.
        ErrorLogger.log(MainThreadCache.cache.get(url.i));
        return bytesRead;
    }
}
