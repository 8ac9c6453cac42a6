/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name app.util.aa_2: Futures: h = transform (the source's value through the function), a = addCallback. */
package app.util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class aa_2 {
    private aa_2() {
    }

    public static ul.a_2 h(ul.a_2 source, k0.f_2 function, Executor executor) {
        k0.j_2 result = new k0.j_2();
        source.h(() -> {
            try {
                result.set(function.apply(source.get()));
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Exception e) {
                result.setException(e);
            }
        }, executor);
        return result;
    }

    public static void a(ul.a_2 future, g9.j0_2 callback, Executor executor) {
        future.h(() -> {
            try {
                callback.onSuccess(future.get());
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (Exception e) {
                callback.onFailure(e);
            }
        }, executor);
    }
}
