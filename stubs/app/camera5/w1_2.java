/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name app.camera5.w1_2: DeferrableSurface, a surface a capture writes to once it is provided. */
package app.camera5;

public final class w1_2 {
    public final android.util.Size size;
    public final int format;

    public w1_2(android.util.Size size, int format) {
        this.size = size;
        this.format = format;
    }
}
