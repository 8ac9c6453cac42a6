/* Stand-in for the cancellation future of CameraX's CallbackToFutureAdapter.Completer as FutureUtils
 * names it: schedule(task, executor) runs the task once the completer's future is cancelled. */
package app.timeout;

import app.futures.SettableFuture;
import java.util.concurrent.Executor;

public final class TimeoutScheduler extends SettableFuture {
    public void schedule(Runnable task, Executor executor) {
        addListener(task, executor);
    }
}
