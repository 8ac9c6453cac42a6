/* Stand-in for CameraX (androidx.camera, not served by the registry): the part of the API the app's
 * food camera uses. No camera exists on the host, so nothing is captured. */
package androidx.camera.core;

/** An open camera: its controls and information. */
public interface Camera extends capture.CaptureCamera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();

    /** The food SDK's name for the camera control (it switches the torch through it). */
    @Override
    default work.TorchControl getControl() {
        return getCameraControl();
    }
}
