/* Stand-in for CameraX's HandlerScheduledFuture as a merged file names it: a callable run once on a
 * Handler; its resolver puts the completer into `completer`, and run() completes it with the callable's
 * result. Cancelling removes the pending run and cancels the completer's future. */
package app.util2;

import android.os.Handler;
import concurrent.TimeoutHolder;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Unlike CameraX's HandlerScheduledFuture, a ScheduledFuture whose completer is attached as it is
 * built, this stub is a plain Future with no getDelay, and its getters throw IllegalStateException
 * until completer is set.
 */
public class HandlerFuture implements Future, Runnable {
    public final AtomicReference completer = new AtomicReference();
    public final Handler handler;
    public final Callable callable;
    private final AtomicBoolean ran = new AtomicBoolean(false);

    public HandlerFuture(Handler handler, Callable callable) {
        this.handler = handler;
        this.callable = callable;
    }

    private TimeoutHolder holder() {
        TimeoutHolder holder = (TimeoutHolder) completer.get();
        if (holder == null) {
            throw new IllegalStateException("The completer has not been attached");
        }
        return holder;
    }

    @Override
    public void run() {
        if (!ran.compareAndSet(false, true)) {
            return;
        }
        TimeoutHolder holder = holder();
        try {
            holder.set(callable.call());
        } catch (Exception e) {
            holder.setException(e);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        handler.removeCallbacks(this);
        TimeoutHolder holder = (TimeoutHolder) completer.get();
        return holder != null && !holder.future.isDone() && holder.setCancelled();
    }

    @Override
    public boolean isCancelled() {
        return holder().future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return holder().future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return holder().future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return holder().future.get(timeout, unit);
    }
}
