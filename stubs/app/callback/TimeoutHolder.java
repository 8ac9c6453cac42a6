/* Stand-in for CameraX's CallbackToFutureAdapter.Completer (androidx.camera, not served) under the
 * name the merged camera code (app/camera5) gives it: completes the future handed out for an
 * operation; scheduler runs its cancellation listeners. */
package app.callback;

import app.futures.SettableFuture;
import app.timeout.TimeoutScheduler;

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
