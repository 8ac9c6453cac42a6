/* Stand-in for CameraX's ListFuture (Futures.allAsList): done when every input is done, with the list
 * of their values in order; when allMustSucceed, the first failure fails it (otherwise a failed input
 * gives null in its place). */
package app.futures;

import app.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A cancelled input fails this future with its CancellationException, where CameraX's ListFuture
 * cancels the result instead and cancels the inputs when the result is cancelled.
 */
public final class AllAsList extends SettableFuture {
    public final List<ListenableFuture> futures;
    public final boolean allMustSucceed;

    public AllAsList(ArrayList futures, boolean allMustSucceed, Executor executor) {
        this.futures = new ArrayList<>(futures);
        this.allMustSucceed = allMustSucceed;
        Object[] values = new Object[this.futures.size()];
        AtomicInteger remaining = new AtomicInteger(values.length);
        if (values.length == 0) {
            set(new ArrayList<>());
            return;
        }
        for (int i = 0; i < values.length; i++) {
            final int index = i;
            ListenableFuture future = this.futures.get(i);
            future.addListener(() -> {
                try {
                    values[index] = future.get();
                } catch (ExecutionException e) {
                    if (allMustSucceed) {
                        setException(e.getCause());
                        return;
                    }
                } catch (Exception e) {
                    if (allMustSucceed) {
                        setException(e);
                        return;
                    }
                }
                if (remaining.decrementAndGet() == 0) {
                    List<Object> list = new ArrayList<>();
                    for (Object value : values) {
                        list.add(value);
                    }
                    set(list);
                }
            }, executor);
        }
    }
}
