/* Stand-in for CameraX internals (androidx.camera, not served) under the shrunk name
 * androidx.camera.core.impl.h0_2: kind 0 hands a future's outcome (value, failure or cancellation)
 * to a completer once the future is done. */
package androidx.camera.core.impl;

import app.callback.TimeoutHolder;
import app.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class h0_2 implements Runnable {
    public final ListenableFuture future;
    public final TimeoutHolder completer;
    public final long startTime;
    public final int kind;

    public h0_2(ListenableFuture future, TimeoutHolder completer, long startTime, int kind) {
        this.future = future;
        this.completer = completer;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause() != null ? e.getCause() : e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                completer.setException(e);
            }
        }, Runnable::run);
    }
}
