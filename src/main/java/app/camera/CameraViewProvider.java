package app.camera;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that lends the food SDK its camera: the preview view the frames are shown in and the
 * lifecycle the camera is bound to (the add-food screen).
 */
public interface CameraViewProvider {
    PreviewView getCameraPreview();

    LifecycleOwner getActivity();

    /** The view the camera start is posted to (it runs once the view is attached): the preview. */
    default android.view.View getView() {
        return getCameraPreview();
    }
}
