/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name app.camera5.n1_2: ProcessingImageReader, which joins the images of a multi-stage capture: a = its
 * lock, t/u = the image listener and its executor, p = the tag key of the capture bundle; d sets the bundle. */
package app.camera5;

public final class n1_2 {
    public final Object a = new Object();
    public Runnable t;
    public java.util.concurrent.Executor u;
    public final String p;
    public a0_2 bundle;

    public n1_2(String tagBundleKey) {
        this.p = tagBundleKey;
    }

    public void d(a0_2 captureBundle) {
        synchronized (a) {
            this.bundle = captureBundle;
        }
    }
}
