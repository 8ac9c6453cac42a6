/* Stand-in for CameraX internals (androidx.camera, not served), by kind: kind 0 hands a future's outcome (value, failure or cancellation)
 * to a completer once the future is done. The app's chat code was merged into the same name: kind 1 (owner,
 * roomId, time) asks the socket for the room's messages before time (the chat screen's message load). */
package androidx.camera.core.impl;

import app.callback.TimeoutHolder;
import app.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureAndMessageTasks implements Runnable {
    public final ListenableFuture future;
    public final TimeoutHolder completer;
    public final long startTime;
    public final int kind;
    public final Object owner;
    public final String roomId;

    public FutureAndMessageTasks(ListenableFuture future, TimeoutHolder completer, long startTime, int kind) {
        this.future = future;
        this.completer = completer;
        this.startTime = startTime;
        this.kind = kind;
        this.owner = null;
        this.roomId = null;
    }

    public FutureAndMessageTasks(Object owner, String roomId, long time, int kind) {
        this.future = null;
        this.completer = null;
        this.owner = owner;
        this.roomId = roomId;
        this.startTime = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            app.socket.AppConstants.emitMessagesBefore(startTime, app.common.AppFlags.userId, roomId);
            return;
        }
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
