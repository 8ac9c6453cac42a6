/*
 * Runnable that captures a target, an argument and a kind code, then on run casts both and calls
 * one of four static methods chosen by the code.
 */
package com.twilio.video;

import android.util.Pair;

import java.util.List;

public final class b_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(Object target, int kind, Object argument) {
        a = kind;
        b = target;
        c = argument;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object argument = this.c;
        Object target = this.b;
        // The kind code picks the callback to run.
        switch (kind) {
            case 0:
                Camera2Capturer.a((Camera2Capturer) target, (Camera2Capturer.Exception) argument);
                return;
            case 1:
                Camera2Capturer.c((Camera2Capturer) target, (CaptureRequestUpdater) argument);
                return;
            case 2:
                CameraCapturer.a((CameraCapturer) target, (CameraParameterUpdater) argument);
                return;
            // Any kind other than 0, 1 or 2 lands here, so the target must be a Pair and the
            // argument a List, or the casts throw ClassCastException.
            default:
                Room.c((Pair) target, (List) argument);
                return;
        }
    }
}
