/* Stand-in for CameraX camera2's CaptureSession (androidx.camera:camera-camera2, not served) as the decompiled
 * internals in app/dispatch name it: the lock guarding its state and the completer of its release future,
 * which ReleaseCompleterFactory attaches and finishRelease completes once the session has closed. */
package app.dispatch;

import app.completer.Completer;

public final class CaptureSession {
    public final Object lock = new Object();
    public Completer releaseCompleter;

    /** Completes the pending release future, if one was attached; later calls do nothing more. */
    public void finishRelease() {
        Completer completer;
        synchronized (lock) {
            completer = releaseCompleter;
            releaseCompleter = null;
        }
        if (completer != null) {
            completer.set(null);
        }
    }
}
