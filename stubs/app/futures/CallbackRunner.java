/* Stand-in for CameraX's Futures.CallbackListener: once the future is done, tells the callback its value
 * (or the cause of its failure). */
package app.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackRunner implements Runnable {
    public final Future future;
    public final FutureCallback callback;

    public CallbackRunner(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // Waits for a future that is not yet done, where CameraX's Futures.getDone
                    // throws IllegalStateException, which reaches onFailure.
                    value = future.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        callback.onSuccess(value);
    }
}
