package app.futures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.concurrent.ListenableFuture;

/**
 * Guava's Futures.allAsList/successfulAsList: a future of the results of the given futures, in
 * their order. With allMustSucceed the first failure (or cancellation) fails it; otherwise a failed
 * input gives null in its place.
 */
public final class AllAsList implements ListenableFuture {

    private final CompletableFuture<Object> result = new CompletableFuture<>();

    private final List<ListenableFuture> futures;

    public AllAsList(List futures, boolean allMustSucceed, Executor executor) {
        this.futures = new ArrayList<>(futures);
        Object[] values = new Object[this.futures.size()];
        int[] remaining = {this.futures.size()};
        if (remaining[0] == 0) {
            result.complete(Collections.emptyList());
            return;
        }
        for (int i = 0; i < this.futures.size(); i++) {
            final int index = i;
            ListenableFuture input = this.futures.get(i);
            input.addListener(() -> {
                try {
                    values[index] = input.get();
                } catch (ExecutionException e) {
                    if (allMustSucceed) {
                        result.completeExceptionally(e.getCause());
                        return;
                    }
                } catch (Exception e) {
                    if (allMustSucceed) {
                        result.completeExceptionally(e);
                        return;
                    }
                }
                synchronized (remaining) {
                    remaining[0]--;
                    if (remaining[0] == 0) {
                        List<Object> list = new ArrayList<>(values.length);
                        Collections.addAll(list, values);
                        result.complete(Collections.unmodifiableList(list));
                    }
                }
            }, executor);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        result.whenComplete((value, error) -> executor.execute(listener));
    }

    /** Cancelling the list cancels every input that is still running. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = result.cancel(mayInterruptIfRunning);
        if (cancelled) {
            for (ListenableFuture input : futures) {
                input.cancel(mayInterruptIfRunning);
            }
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
