/* Stand-in for CameraX's CallbackToFutureAdapter.Completer as the merged scheduling code names it
 * (concurrent.*): completes the future handed out for an operation. */
package concurrent;

public class TimeoutHolder {
    public final ListenableResult future = new ListenableResult();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable error) {
        return future.setException(error);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
