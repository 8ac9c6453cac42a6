/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name k0.h_2: ImmediateFailedFuture, a future already failed with the given error. */
package k0;

public final class h_2 extends j_2 {
    public h_2(Throwable error) {
        setException(error);
    }
}
