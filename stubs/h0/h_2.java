/* Stand-in for CameraX's SurfaceRequest.Result under its shrunk name: how a provided surface ended (0 =
 * used and no longer needed, 1 = request cancelled, ...) and the surface. */
package h0;

import android.view.Surface;

public final class h_2 {
    public final int resultCode;
    public final Surface surface;

    public h_2(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
