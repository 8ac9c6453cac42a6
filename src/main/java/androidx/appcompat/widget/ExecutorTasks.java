package androidx.appcompat.widget;

import app.tasks.ListenerDispatcher;
import app.tasks.ResultCallback;

/**
 * A task the app hands to an executor, by kind. Kind 1 (SerialExecutor):
 * the queued task itself, run in its turn. Kind 16 (ListenerDispatcher, mode 0): delivers the result to the
 * dispatcher's listener on the executor's thread.
 */
public final class ExecutorTasks implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public ExecutorTasks(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) value).run();
        } else {
            ((ResultCallback) ((ListenerDispatcher) owner).value).onResult(value);
        }
    }

    @Override
    public String toString() {
        return kind == 1 ? String.valueOf(value) : super.toString();
    }
}
