/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name app.camera5.r0_2: a camera step by kind; kind 0 cancels the capture future (the caller cancelled). */
package app.camera5;

public final class r0_2 implements Runnable {
    public final ul.a_2 future;
    public final int kind;

    public r0_2(ul.a_2 future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.cancel(true);
    }
}
