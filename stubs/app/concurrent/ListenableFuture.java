/* Stand-in for Guava's ListenableFuture as the decompiled CameraX future helpers (app/util/FutureUtils,
 * app/camera5) name it: a Future whose listeners run, on their executors, once it is done. */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
