/* Stand-in for CameraX's SurfaceRequest.Result under the name the merged camera code (app/camera5/
 * ConsumerRunnable) gives it: what became of a surface handed to the camera (3 = the surface was not
 * used: the request was already served, 4 = it will not be provided / was released). */
package app.camera5;

import android.view.Surface;

public final class ChatMessageStore {
    public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;
    public static final int RESULT_WILL_NOT_PROVIDE_SURFACE = 4;

    private final int resultCode;
    private final Surface surface;

    public ChatMessageStore(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Surface getSurface() {
        return surface;
    }
}
