/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name app.dispatch.g_2: the transform step of ProcessCameraProvider's initialisation; kind 1 maps the finished shutdown to the CameraX instance it was built with. */
package app.dispatch;

public final class g_2 extends k0.f_2 {
    public final Object value;

    public g_2(int kind, Object value) {
        super(new b0.f0_2(kind));
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        return value;
    }
}
