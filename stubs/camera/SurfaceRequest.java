/* Stand-in for CameraX's SurfaceRequest (camera-core, not served) as the decompiled camera internals name it:
 * a camera's request for a Surface to draw its preview into, of a given size. */
package camera;

import android.util.Size;

public class SurfaceRequest {
    public final Size resolution;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }
}
