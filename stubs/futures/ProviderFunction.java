/* Stand-in for the function CameraX's ProcessCameraProvider.getInstance chains on the initialisation
 * future (CameraX is not served): the initialised CameraX instance -> the camera provider. */
package futures;

public final class ProviderFunction {
    public final androidx.camera.lifecycle.c_2 provide;

    public ProviderFunction(androidx.camera.lifecycle.c_2 provide) {
        this.provide = provide;
    }

    public Object apply(Object cameraX) {
        return provide.apply(cameraX);
    }
}
