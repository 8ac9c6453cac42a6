/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name c0.h_2: a camera initialisation step by kind; kind 1 (CameraX initInternal) completes the
 * completer once the library is set up (this host has no camera to open), logging how long it took. */
package c0;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;

public final class h_2 implements Runnable {
    public final Object cameraX;
    public final Context context;
    public final Executor executor;
    public final u3.j_2 completer;
    public final long startTime;
    public final int kind;

    public h_2(Object cameraX, Context context, Executor executor, u3.j_2 completer, long startTime, int kind) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d("CameraX", "initialised in " + (SystemClock.elapsedRealtime() - startTime) + " ms, no camera on this host");
        completer.a(null);
    }
}
