/* Stand-in under the shrunk name androidx.camera.core.impl.s0_2 (CameraX's LensFacingCameraFilter; CameraX
 * is not served): keeps the cameras facing one way. */
package androidx.camera.core.impl;

public final class s0_2 {
    public final int lensFacing;

    public s0_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
