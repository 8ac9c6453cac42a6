/* Stand-in for CameraX internals (androidx.camera, not served) under the name app.camera2.InitTask the
 * merged camera code (app/camera5/TaskRunnable) gives CameraX's initialisation step: kind 1 (initInternal)
 * completes the completer once the library is set up (this host has no camera to open), logging how
 * long it took. */
package app.camera2;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;

import app.callback.TimeoutHolder;
import app.camera5.ActivityUiRunnable;

public final class InitTask implements Runnable {
    public final ActivityUiRunnable cameraX;
    public final Context context;
    public final Executor executor;
    public final TimeoutHolder completer;
    public final long startTime;
    public final int kind;

    public InitTask(ActivityUiRunnable cameraX, Context context, Executor executor, TimeoutHolder completer, long startTime, int kind) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            completer.setException(new IllegalStateException("CameraX init step " + kind));
            return;
        }
        android.util.Log.d("CameraX", "initialised in " + (SystemClock.elapsedRealtime() - startTime) + " ms, no camera on this host");
        completer.set(null);
    }
}
