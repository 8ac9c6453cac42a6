/* Stand-in for the callback of CameraX's Futures.propagateTransform: hands the input future's outcome
 * to the output completer (a cancellation cancels it). */
package app.futures;

import app.timeout.TimeoutHolder;
import java.util.concurrent.CancellationException;

public final class TransformCallback implements FutureCallback {
    public final TimeoutHolder completer;

    public TransformCallback(TimeoutHolder completer) {
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object value) {
        completer.set(value);
    }

    @Override
    public void onFailure(Throwable error) {
        if (error instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(error);
        }
    }
}
