/*
 * Passes reads through unchanged. After each read it looks up this response's URL in
 * MainThreadCache.cache and hands the result to ErrorLogger.log.
 */
package app.imageloader;

import app.logging.ErrorLogger;

import okhttp3.HttpUrl;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody body;

    public ProgressSource(Source source, ProgressResponseBody body) {
        super(source);
        this.body = body;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws java.io.IOException {
        // If this read throws, no lookup happens. The lookup still runs when the read returns -1
        // at end of stream, and a URL with no entry gives null to the log.
        long bytesRead = super.read(sink, byteCount);
        ProgressResponseBody responseBody = this.body;
        responseBody.delegate.contentLength();
        HttpUrl url = responseBody.url;
        // Look up the entry registered for this URL.
        ErrorLogger.log(MainThreadCache.cache.get(url.toString()));
        return bytesRead;
    }
}
