/* Stand-in for Play services' executor-bound listener wrapper as a merged file names it: hands each result
 * to the wrapped listener on the given executor. */
package calls;

import java.util.concurrent.Executor;

public final class ExecutorCall implements RemoteCall {
    public final Executor executor;
    public final RemoteCall listener;

    public ExecutorCall(Executor executor, RemoteCall listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        executor.execute(() -> listener.onResult(result));
    }
}
