/*
 * Runnable holding one object and a kind code; run casts the object to the type its case expects
 * and makes one call on it, so a kind paired with the wrong object throws ClassCastException.
 */
package com.twilio.video;

import android.util.Pair;

import java.util.concurrent.CountDownLatch;

public final class c_2 implements Runnable {
    public final int a;
    public final Object b;

    public c_2(int kind, Object target) {
        a = kind;
        b = target;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        // The kind code picks the callback to run.
        switch (kind) {
            case 0:
                Camera2Capturer$1.a((Camera2Capturer$1) target);
                return;
            case 1:
                Camera2Capturer$3.a((Camera2Capturer$3) target);
                return;
            case 2:
                ScreenCapturer$2.a((ScreenCapturer$2) target);
                return;
            case 3:
                Camera2Capturer.b((Camera2Capturer) target);
                return;
            case 4:
                CameraCapturer.b((CameraCapturer) target);
                return;
            case 5:
                Room.a((Pair) target);
                return;
            case 6:
                ScreenCapturer.a((ScreenCapturer) target);
                return;
            case 7:
                ((ScreenCapturer.Listener) target).onFirstFrameAvailable();
                return;
            // Counting the latch down releases any thread waiting on it once its count reaches
            // zero.
            case 8:
                ((CountDownLatch) target).countDown();
                return;
            case 9:
                VideoTextureView.a((VideoTextureView) target);
                return;
            // Kinds 10 and up, and any negative kind, end here and ask the VideoView for a new
            // layout pass.
            default:
                ((VideoView) target).requestLayout();
                return;
        }
    }
}
