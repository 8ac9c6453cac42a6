/*
 * Base for result dispatchers; it holds the Executor that subclasses use to deliver a result.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class ResultDispatcher {
    public final Executor executor;

    public ResultDispatcher(Executor executor) {
        this.executor = executor;
    }

    public abstract void dispatch(Object obj);
}
