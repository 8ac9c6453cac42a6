package frames;

/**
 * Stand-in for the camera frame the food-recognition SDK analyses (a CameraX ImageProxy; neither
 * the SDK nor CameraX is served): its size, and close() to hand the buffer back to the camera.
 */
public interface FrameHandle extends AutoCloseable {
    int getWidth();

    int getHeight();

    @Override
    void close();
}
