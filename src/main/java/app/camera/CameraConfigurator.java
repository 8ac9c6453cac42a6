package app.camera;

import android.util.Size;

/**
 * Camera settings a screen can hand the food SDK with its view provider: the preview resolution
 * it wants (null for the SDK's default) and whether frames go to detection as they arrive.
 */
public interface CameraConfigurator {
    Size getPreviewResolution();

    boolean isStreamEnabled();
}
