/*
 * Stand-in for CameraX's debug log (androidx.camera.core.Logger.d, the app's shrunk copy; camera-core
 * is not served): a DEBUG line in the platform log.
 */
package support;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String message) {
        Log.d("CameraX", message);
    }
}
