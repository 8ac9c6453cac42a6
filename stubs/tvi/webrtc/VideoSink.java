// Stand-in for the WebRTC VideoSink interface that the Twilio Video SDK (not served here) exposes.
package tvi.webrtc;

/** Receives video frames; a frame here is whatever object the producing track hands over. */
public interface VideoSink {
    void onFrame(Object frame);
}
