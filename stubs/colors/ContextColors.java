/* Stand-in under the name the decompiled camera start code gives ContextCompat's main-thread executor
 * (the food SDK's camera plumbing; CameraX is not served): runs tasks on the context's main thread. */
package colors;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextColors {
    private ContextColors() {
    }

    public static Executor mainExecutor(Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }
}
