/* Stand-in for the food-recognition SDK's context executor helper (the SDK is not served): the
 * main-thread executor of a context (ContextCompat's). */
package compat;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutors {
    private ContextExecutors() {
    }

    public static Executor getMainExecutor(Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }
}
