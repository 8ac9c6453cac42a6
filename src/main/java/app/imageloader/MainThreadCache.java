/*
 * ProgressTracker whose static HashMap, keyed by URL string, is shared by every instance and read
 * by ProgressSource.
 */
package app.imageloader;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MainThreadCache implements ProgressTracker {
    // Entries looked up by request URL.
    public static final HashMap cache;

    static {
        new HashMap<>();
        cache = new HashMap<>();
    }

    public MainThreadCache() {
        new Handler(Looper.getMainLooper());
    }
}
