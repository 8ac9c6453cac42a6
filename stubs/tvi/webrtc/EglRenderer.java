// Stand-in for the WebRTC classes the Twilio Video SDK (not served here) ships under tvi.webrtc: EglRenderer; b = initialising on the render thread with a shared context and config attributes,
// d = removing a frame listener and releasing the waiting caller's latch.
package tvi.webrtc;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    private EglBase.Context sharedContext;
    private int[] configAttributes;
    private final ArrayList<FrameListener> frameListeners = new ArrayList<>();

    public interface FrameListener {
        void onFrame(android.graphics.Bitmap frame);
    }

    public void addFrameListener(FrameListener listener) {
        frameListeners.add(listener);
    }

    public static void b(EglRenderer renderer, EglBase.Context sharedContext, int[] configAttributes) {
        renderer.sharedContext = sharedContext;
        renderer.configAttributes = configAttributes;
    }

    public static void d(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
        renderer.frameListeners.remove(listener);
    }
}
