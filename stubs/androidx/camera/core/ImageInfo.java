/* Stand-in for CameraX (androidx.camera, not served by the registry): the part of the API the app's
 * food camera uses. No camera exists on the host, so nothing is captured. */
package androidx.camera.core;

/** What is known about a captured frame. */
public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}
