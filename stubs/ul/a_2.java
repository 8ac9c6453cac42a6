/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name ul.a_2: ListenableFuture, a result that listeners can wait for; h(listener, executor) is addListener. */
package ul;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
    void h(Runnable listener, Executor executor);
}
