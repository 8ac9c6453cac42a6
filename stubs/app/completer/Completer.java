/* Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer as the decompiled CameraX
 * internals in app/dispatch name it (app.completer.Completer; the served class has no public constructor):
 * completes the future a camera operation hands back. */
package app.completer;

import java.util.concurrent.CompletableFuture;

public final class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    /** Completes the operation with a value. */
    public boolean set(Object value) {
        return future.complete(value);
    }

    /** Fails the operation. */
    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    /** Cancels the operation. */
    public boolean setCancelled() {
        return future.cancel(false);
    }
}
