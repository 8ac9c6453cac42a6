package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Guava's ListenableFuture as the camera and dispatch code names it: a future whose listeners run
 * on the given executor once it completes (at once when it already has).
 */
public interface ListenableFuture extends Future<Object> {

    void addListener(Runnable listener, Executor executor);
}
