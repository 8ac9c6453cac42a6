/* Stand-in for the camera the food-recognition SDK captures with (the SDK is not served; CameraX's
 * Camera is one): its control, for the torch. */
package capture;

import work.TorchControl;

public interface CaptureCamera {
    TorchControl getControl();
}
