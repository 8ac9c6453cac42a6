/*
 * Wraps an OkHttp response body so its bytes are read through ProgressSource. Length and content
 * type come straight from the delegate. source() builds the wrapped, buffered source on its first
 * call and returns that same one afterwards, so every reader shares one stream position.
 */
package app.imageloader;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    public final HttpUrl url;
    public final ResponseBody delegate;
    public final ProgressTracker listenerHolder;
    public BufferedSource cachedSource;

    /**
     * The tracker parameter is a MainThreadCache but is kept only through its ProgressTracker
     * type.
     */
    public ProgressResponseBody(HttpUrl url, ResponseBody delegate, MainThreadCache listenerHolder) {
        super();
        this.url = url;
        this.delegate = delegate;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        MediaType contentType = this.delegate.contentType();
        // A missing content type is returned as null rather than checked.
        if (contentType == null) {
            return null;
        }
        // Checks the content type with Intrinsics.k before returning it.
        Intrinsics.checkNotNull(contentType);
        return contentType;
    }

    @Override
    public final BufferedSource source() {
        // The delegate's source is taken once; later calls never reach delegate.source() again.
        if (this.cachedSource == null) {
            BufferedSource source = this.delegate.source();
            ProgressSource progressSource = new ProgressSource(source, this);
            this.cachedSource = Okio.buffer(progressSource);
        }

        BufferedSource bufferedSource = this.cachedSource;
        Intrinsics.checkNotNull(bufferedSource);
        return bufferedSource;
    }
}
