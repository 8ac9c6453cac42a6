/* Stand-in for CameraX's ChainingListenableFuture: once the input future is done, runs the transform on
 * its value and completes with the future the transform returns. */
package app.futures;

import app.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public final class CallbackHandler extends SettableFuture implements Runnable {
    public final AsyncTransform transform;
    public final ListenableFuture input;

    public CallbackHandler(AsyncTransform transform, ListenableFuture input) {
        this.transform = transform;
        this.input = input;
    }

    @Override
    public void run() {
        try {
            ListenableFuture output = transform.apply(input.get());
            output.addListener(() -> {
                try {
                    set(output.get());
                } catch (ExecutionException e) {
                    setException(e.getCause());
                } catch (Exception e) {
                    setException(e);
                }
            }, Runnable::run);
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (Exception e) {
            setException(e);
        }
    }
}
