/* Stand-in for CameraX (androidx.camera, not served by the registry): the part of the API the app's
 * food camera uses. No camera exists on the host, so nothing is captured. */
package androidx.camera.core;

import android.util.Size;

/** A use case bound to a camera; its surface resolution is known once it is bound (null before). */
public abstract class UseCase {
    private Size attachedSurfaceResolution;
    private final int targetRotation;

    protected UseCase(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public Size getAttachedSurfaceResolution() {
        return attachedSurfaceResolution;
    }

    void attach(Size resolution) {
        this.attachedSurfaceResolution = resolution;
    }

    public int getTargetRotation() {
        return targetRotation;
    }
}
