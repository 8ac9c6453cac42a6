/* Stand-in under the shrunk name androidx.camera.lifecycle.c_2 (CameraX is not served): the step of
 * ProcessCameraProvider.getInstance(context) that hands out the process's camera provider once CameraX
 * is initialised. */
package androidx.camera.lifecycle;

import android.content.Context;

public final class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    public ProcessCameraProvider apply(Object cameraX) {
        d_2 state = d_2.f;
        synchronized (state.a) {
            if (state.provider == null) {
                state.provider = new ProcessCameraProvider();
            }
            return state.provider;
        }
    }
}
