/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name w6.u_2: ProcessCameraProvider's initialisation callback; on success the provider keeps the CameraX instance and the completer finishes, on failure the completer fails. */
package w6;

public final class u_2 extends g9.j0_2 {
    public final androidx.camera.lifecycle.d_2 provider;
    public final h0.x_2 cameraX;

    public u_2(androidx.camera.lifecycle.d_2 provider, u3.j_2 completer, h0.x_2 cameraX) {
        super(provider, 4, completer);
        this.provider = provider;
        this.cameraX = cameraX;
    }

    @Override
    public void onSuccess(Object value) {
        synchronized (provider.a) {
            provider.cameraX = cameraX;
        }
        completer.a(null);
    }
}
