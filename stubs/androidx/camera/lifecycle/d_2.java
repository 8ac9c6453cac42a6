/* Stand-in under the shrunk name androidx.camera.lifecycle.d_2 (CameraX is not served): the process's
 * camera provider state: f = the one instance, a = its lock, b = CameraX's initialisation future (made
 * once), c = the shutdown future of an earlier CameraX (done: none ran), the provider handed out. */
package androidx.camera.lifecycle;

import concurrent.ResultFuture;

public final class d_2 {
    public static final d_2 f = new d_2();

    public final Object a = new Object();
    public ResultFuture b;
    public final ResultFuture c = new ResultFuture();
    public ProcessCameraProvider provider;
    /** The CameraX instance the provider was initialised with (set once its initialisation succeeds). */
    public h0.x_2 cameraX;

    private d_2() {
        c.set(null);
    }
}
