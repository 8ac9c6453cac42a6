package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served by the registry): the
 * view the camera preview is drawn into. Here it is a plain FrameLayout the layouts can hold and the
 * food scanner can hand to the camera stand-in; no camera frames are drawn.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How the preview is drawn: a SurfaceView (performance) or a TextureView (compatible). */
    public enum ImplementationMode {
        PERFORMANCE,
        COMPATIBLE
    }

    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    public void setImplementationMode(ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    /** The provider a Preview use case draws into: this view. */
    public androidx.camera.core.Preview.SurfaceProvider getSurfaceProvider() {
        return request -> requestLayout();
    }
}
