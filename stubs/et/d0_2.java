/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name et.d0_2: CameraXExecutors: G() = the main thread executor, w() = the direct executor. */
package et;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d0_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private d0_2() {
    }

    public static Executor G() {
        return MAIN::post;
    }

    public static j0.a_2 w() {
        return j0.a_2.INSTANCE;
    }
}
