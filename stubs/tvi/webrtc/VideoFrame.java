// Stand-in for the WebRTC classes the Twilio Video SDK (not served here) ships under tvi.webrtc: VideoFrame, a frame's buffer and rotation; I420Buffer is a planar YUV buffer, released after use.
package tvi.webrtc;

public class VideoFrame {
    private final I420Buffer buffer;
    private final int rotation;

    public VideoFrame(I420Buffer buffer, int rotation) {
        this.buffer = buffer;
        this.rotation = rotation;
    }

    public I420Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public interface I420Buffer {
        int getWidth();

        int getHeight();

        void release();
    }
}
