/* Stand-in for CameraX (androidx.camera, not served by the registry): the part of the API the app's
 * food camera uses. No camera exists on the host, so nothing is captured. */
package androidx.camera.core;

/** Controls of an open camera: torch and focus. */
public interface CameraControl extends work.TorchControl {
    @Override
    void enableTorch(boolean torch);

    void startFocusAndMetering(FocusMeteringAction action);
}
