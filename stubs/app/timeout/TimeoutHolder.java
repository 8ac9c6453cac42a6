/* Stand-in for CameraX's CallbackToFutureAdapter.Completer as FutureUtils names it: completes the
 * future handed out for an operation; scheduler runs its cancellation listeners. */
package app.timeout;

import app.futures.SettableFuture;

public final class TimeoutHolder {
    public final SettableFuture future = new SettableFuture();
    public final TimeoutScheduler scheduler = new TimeoutScheduler();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable error) {
        return future.setException(error);
    }

    public boolean setCancelled() {
        boolean cancelled = future.cancel(true);
        scheduler.set(null);
        return cancelled;
    }
}
