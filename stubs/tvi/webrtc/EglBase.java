// Stand-in for the WebRTC classes the Twilio Video SDK (not served here) ships under tvi.webrtc: EglBase, whose Context is the shared EGL context renderers draw with.
package tvi.webrtc;

public interface EglBase {
    interface Context {
        long getNativeEglContext();
    }
}
