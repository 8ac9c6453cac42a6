/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name h0.x_2: the CameraX instance a camera provider is initialised with (lens.CameraRuntime is one). */
package h0;

public class x_2 {
}
