// Stand-in for the WebRTC classes the Twilio Video SDK (not served here) ships under tvi.webrtc: VideoFileRenderer; b = writing one frame on the render thread (counted) and releasing its buffer.
package tvi.webrtc;

public class VideoFileRenderer {
    private int framesRendered;

    public int getFramesRendered() {
        return framesRendered;
    }

    public static void b(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        renderer.framesRendered++;
        buffer.release();
    }
}
