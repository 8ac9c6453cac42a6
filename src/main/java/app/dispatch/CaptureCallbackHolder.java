/*
 * Wraps a camera2 capture callback so it can travel as an f_2 callback; a null callback is
 * rejected at construction with a NullPointerException.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackHolder extends androidx.camera.core.impl.f_2 {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
