/* Stand-in for CameraX's ImageProxy as the merged camera code (app/camera5) names the captured image: its
 * frame metadata (FrameInfo: image info with tags, format, timestamp), closed to hand its buffer back. */
package app.camera5;

public interface CameraImage extends AutoCloseable {
    FrameInfo getFrameInfo();

    @Override
    void close();
}
