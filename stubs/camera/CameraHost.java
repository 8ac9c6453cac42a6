/* Stand-in for the food-recognition SDK's camera host (the SDK is not served): the screen lending
 * the preview (held weakly) and who gets the analysed frames. The app's CameraController is one. */
package camera;

import java.lang.ref.Reference;

public class CameraHost {
    public Reference<app.camera.CameraViewProvider> viewProviderRef;
    public Object frameListener;
}
