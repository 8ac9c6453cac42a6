/* Stand-in for CameraX's SurfaceRequest (androidx.camera.core, not served) as the decompiled TextureView code names it (the field p0.v_2.h): f(surface, executor, listener) = provideSurface, the listener hears once the surface is no longer used. */
package p0;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public Surface surface;
    private Executor resultExecutor;
    private r_2 resultListener;

    public void f(Surface surface, Executor executor, r_2 listener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }

    /** The camera is done with the surface: the listener hears it on its executor. */
    public void release() {
        if (resultListener != null) {
            Surface used = surface;
            r_2 listener = resultListener;
            resultExecutor.execute(() -> listener.accept(used));
            resultListener = null;
        }
    }
}
