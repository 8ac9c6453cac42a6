/* Stand-in for CameraX (androidx.camera, not served by the registry): the part of the API the app's
 * food camera uses. No camera exists on the host, so nothing is captured. */
package androidx.camera.core;

/** A captured frame handed to an analyzer; it must be closed to receive the next one. */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    /** The frame's media image, or null when the proxy holds none. */
    android.media.Image getImage();

    /** The frame's pixel planes (Y, U, V for YUV_420_888). */
    PlaneProxy[] getPlanes();

    /** One plane of a frame: its pixel buffer and strides. */
    interface PlaneProxy {
        java.nio.ByteBuffer getBuffer();

        int getPixelStride();

        int getRowStride();
    }

    @Override
    void close();
}
