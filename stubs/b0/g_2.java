/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name b0.g_2: a camera step run when something is ready, by kind: kind 2 completes the operation's
 * completer (the camera is ready for the capture), other kinds only log. */
package b0;

public final class g_2 implements Runnable {
    public final int kind;
    public final u3.j_2 completer;

    public g_2(int kind, u3.j_2 completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        if (kind == 2 && completer != null) {
            completer.a(null);
        } else {
            android.util.Log.d("CameraX", "step " + kind + " ready");
        }
    }
}
