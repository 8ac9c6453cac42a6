/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name app.util.f8_2: Logger, b(tag) logs a camera step under the tag at debug level. */
package app.util;

public final class f8_2 {
    private f8_2() {
    }

    public static void b(String tag) {
        android.util.Log.d(tag, "camera step");
    }
}
