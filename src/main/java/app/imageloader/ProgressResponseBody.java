package app.imageloader;

import kotlin.jvm.internal.Intrinsics;

import gu.m0_2;
import gu.u_2;
import gu.w_2;

import hs.b0_2;

import uu.i_2;
import uu.z_2;

/**
 * Response body wrapper that reports reads per URL while passing length and type through to the
 * delegate.
 */
public final class ProgressResponseBody extends m0_2 {
    public final u_2 url;
    public final m0_2 delegate;
    public final ProgressTracker listenerHolder;
    public z_2 cachedSource;

    public ProgressResponseBody(u_2 url, m0_2 delegate, MainThreadCache listenerHolder) {
        super();
        this.url = url;
        this.delegate = delegate;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final long a() {
        return this.delegate.a();
    }

    @Override
    public final w_2 b() {
        w_2 contentType = this.delegate.b();
        // Checks the content type with Intrinsics.k before returning it.
        Intrinsics.checkNotNull(contentType);
        return contentType;
    }

    @Override
    public final i_2 c() {
        // Wrapped once and cached, so repeated calls return the same buffered source and reads are
        // not counted twice.
        if (this.cachedSource == null) {
            i_2 source = this.delegate.c();
            ProgressSource progressSource = new ProgressSource(source, this);
            this.cachedSource = b0_2.c(progressSource);
        }

        z_2 bufferedSource = this.cachedSource;
        Intrinsics.checkNotNull(bufferedSource);
        return bufferedSource;
    }
}
