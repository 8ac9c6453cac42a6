/* Stand-in for the camera control the food-recognition SDK switches the torch with (the SDK is not
 * served; CameraX's CameraControl is one). */
package work;

public interface TorchControl {
    void enableTorch(boolean torch);
}
