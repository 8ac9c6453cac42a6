package app.tasks;

import androidx.appcompat.widget.ExecutorTasks;

import app.dispatch2.DispatchRunnable;

import java.util.concurrent.Executor;

public final class ListenerDispatcher extends ResultDispatcher {
    public final int mode;
    public final Object value;

    @Override
    public final void dispatch(final Object obj) {
        // Mode 0 runs an ExecutorTasks task, and every other mode runs a DispatchRunnable; both get this
        // dispatcher and the result and run on the executor, not the caller's thread.
        switch (this.mode) {
            case 0:
                this.executor.execute(new ExecutorTasks(this, 16, obj));
                return;
            default:
                this.executor.execute(new DispatchRunnable(this, 1, obj));
                return;
        }
    }

    public ListenerDispatcher(Executor executor, Object obj, int i) {
        super(executor);
        this.mode = i;
        this.value = obj;
    }

}
