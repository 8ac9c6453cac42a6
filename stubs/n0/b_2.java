/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name n0.b_2: a device quirk (captures that need the image format overridden). */
package n0;

public final class b_2 {
}
