/*
 * ExecutorService that passes every call to one ThreadPoolExecutor built in the constructor. The
 * no-argument constructor uses twice the available processors for both core and maximum size; the
 * int constructor uses 4 and 8. Both use an unbounded LinkedBlockingQueue, so extra tasks wait in
 * the queue instead of being rejected, and ThreadPoolExecutor adds threads beyond the core size
 * only when its queue refuses a task. Shutdown and termination calls reach the same pool.
 */
package app.tasks;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ManagedExecutorService implements ExecutorService {
    public final ThreadPoolExecutor pool;

    public ManagedExecutorService() {
        int cores = Runtime.getRuntime().availableProcessors();
        // Example: 4 available processors give 8 threads, with core and maximum both 8.
        int threads = cores * 2;
        // The 60-second keep-alive applies only to threads above the core size, and here core
        // equals maximum.
        pool = new ThreadPoolExecutor(threads, threads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    // fixed pool of 4 core and 8 maximum threads; the argument is not used
    public ManagedExecutorService(int ignored) {
        Runtime.getRuntime().availableProcessors();
        pool = new ThreadPoolExecutor(4, 8, 60, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    @Override
    final public void execute(Runnable r) {
        pool.execute(r);
    }

    @Override
    final public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return pool.awaitTermination(timeout, unit);
    }

    @Override
    final public List invokeAll(Collection tasks) throws InterruptedException {
        return pool.invokeAll(tasks);
    }

    @Override
    final public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return pool.invokeAll(tasks, timeout, unit);
    }

    @Override
    final public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return pool.invokeAny(tasks);
    }

    @Override
    final public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return pool.invokeAny(tasks, timeout, unit);
    }

    @Override
    final public boolean isShutdown() {
        return pool.isShutdown();
    }

    @Override
    final public boolean isTerminated() {
        return pool.isTerminated();
    }

    @Override
    final public void shutdown() {
        pool.shutdown();
    }

    @Override
    final public List shutdownNow() {
        // Returns the queued tasks that never started.
        return pool.shutdownNow();
    }

    @Override
    final public Future submit(Callable task) {
        return pool.submit(task);
    }

    @Override
    final public Future submit(Runnable task) {
        return pool.submit(task);
    }

    @Override
    final public Future submit(Runnable task, Object result) {
        return pool.submit(task, result);
    }
}
