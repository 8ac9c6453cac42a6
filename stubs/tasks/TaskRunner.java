/* Stand-in for the food-recognition SDK's background task runner (the SDK is not served): runs named tasks on
 * one background thread, after the delay their options ask for, while their owner is active. */
package tasks;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import options.RunOptions;

public class TaskRunner {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public void execute(Function0<Unit> task, TaskOwner owner, String name, RunOptions options) {
        long delay = options == null ? 0L : options.delayMillis;
        executor.schedule(() -> {
            if (owner == null || owner.isActive()) {
                Thread.currentThread().setName(name);
                task.invoke();
            }
        }, delay, TimeUnit.MILLISECONDS);
    }
}
