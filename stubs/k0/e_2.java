/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name k0.e_2: FutureChain, a ListenableFuture (ul.a_2) over another future; a(future) = FutureChain.from. */
package k0;

import app.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * a(future) always wraps the future in a new e_2, even one that is already an e_2; CameraX's
 * FutureChain.from returns a FutureChain argument as it is.
 */
public final class e_2 implements ul.a_2 {
    private final ListenableFuture delegate;

    private e_2(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    public static e_2 a(ListenableFuture future) {
        return new e_2(future);
    }

    @Override
    public void h(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
