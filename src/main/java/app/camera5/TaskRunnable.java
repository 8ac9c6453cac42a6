/*
 * Defers work onto an executor: running it only builds a task and queues it on the stored
 * executor. Kind 0, from the first constructor, queues an InitTask for the owner and its context;
 * kind 1 queues a FutureAndMessageTasks wrapping the stored future. Both pass the completer and
 * timestamp on unchanged to the queued task.
 */
package app.camera5;

import android.content.Context;

import java.util.concurrent.Executor;

import app.callback.TimeoutHolder;
import app.camera2.InitTask;
import app.concurrent.ListenableFuture;
import app.futures.AllAsList;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Executor executor;
    public final long timestampNs;
    public final TimeoutHolder completer;

    public TaskRunnable(ActivityUiRunnable target, Executor executor, long timestampNs, TimeoutHolder completer) {
        this.kind = 0;
        this.target = target;
        this.executor = executor;
        this.timestampNs = timestampNs;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityUiRunnable owner = (ActivityUiRunnable) target;
                Executor executor = this.executor;
                long timestampNs = this.timestampNs;
                TimeoutHolder listener = this.completer;
                Context cameraContext = owner.context;
                // The same executor is handed to the InitTask as well as running it, together with
                // the literal 1.
                executor.execute(new InitTask(owner, cameraContext, executor, listener, timestampNs, 1));
                break;
            default:
                ListenableFuture dispatchTasksFuture = (ListenableFuture) target;
                TimeoutHolder listener2 = this.completer;
                long timestampNs2 = this.timestampNs;
                androidx.camera.core.impl.FutureAndMessageTasks task = new androidx.camera.core.impl.FutureAndMessageTasks(dispatchTasksFuture, listener2, timestampNs2, 0);
                this.executor.execute(task);
                break;
        }
    }

    /**
     * Argument order differs from the first constructor, with the completer given before the
     * timestamp.
     */
    public TaskRunnable(Executor executor, AllAsList target, TimeoutHolder completer, long timestampNs) {
        this.kind = 1;
        this.executor = executor;
        this.target = target;
        this.completer = completer;
        this.timestampNs = timestampNs;
    }
}
