/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name u3.i_2: the completer's cancellation future: b(listener, executor) runs the listener when the
 * operation's future is cancelled. */
package u3;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class i_2 {
    private final CompletableFuture<?> future;

    public i_2(CompletableFuture<?> future) {
        this.future = future;
    }

    public void b(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> {
            if (future.isCancelled()) {
                executor.execute(listener);
            }
        });
    }
}
