/* Stand-in for the CleverTap SDK's executor factory (CTExecutorFactory, not served) as a merged handler
 * calls it: one IO executor per account; ioTask().execute(name, callable) runs the callable on it. */
package app.executors;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ExecutorFactory {
    private static final Map<String, ExecutorFactory> FACTORIES = new HashMap<>();

    private final ExecutorService io;

    private ExecutorFactory(String accountId) {
        io = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "CleverTap-io-" + accountId));
    }

    public static synchronized ExecutorFactory forConfig(CleverTapInstanceConfig config) {
        String accountId = config.getAccountId();
        ExecutorFactory factory = FACTORIES.get(accountId);
        if (factory == null) {
            factory = new ExecutorFactory(accountId);
            FACTORIES.put(accountId, factory);
        }
        return factory;
    }

    public Task ioTask() {
        return new Task(io);
    }

    /** A named submission to one of the factory's executors. */
    public static final class Task {
        private final ExecutorService executor;

        Task(ExecutorService executor) {
            this.executor = executor;
        }

        public Future execute(String name, Callable callable) {
            return executor.submit(() -> {
                Thread.currentThread().setName(name);
                return callable.call();
            });
        }
    }
}
