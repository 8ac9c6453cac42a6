/* Stand-in for CameraX camera2 internals (androidx.camera.camera2.internal, not served) under the shrunk name app.dispatch.m_2: the capture callback of a submitted still capture; it completes the capture's completer when the capture completes and fails it when the capture fails or is cancelled. */
package app.dispatch;

public final class m_2 {
    public final m0_2 control;
    public final u3.j_2 completer;

    public m_2(m0_2 control, u3.j_2 completer) {
        this.control = control;
        this.completer = completer;
    }

    public void onCaptureCompleted(Object result) {
        control.completed.add(result);
        completer.a(null);
    }

    public void onCaptureFailed(Object failure) {
        control.failed.add(failure);
        completer.b(new IllegalStateException("Capture request failed with reason " + failure));
    }

    public void onCaptureCancelled() {
        completer.b(new IllegalStateException("Capture request is cancelled because camera is closed"));
    }
}
