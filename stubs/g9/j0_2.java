/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name g9.j0_2: a future callback by kind; kind 2 (a capture request) completes the completer with the
 * request's outcome. */
package g9;

public class j0_2 {
    public final Object owner;
    public final int kind;
    public final u3.j_2 completer;
    /** c = the listener holder the merged ExoPlayer DRM callback reads. */
    public Object c;

    public j0_2(Object owner, int kind, u3.j_2 completer) {
        this.owner = owner;
        this.kind = kind;
        this.completer = completer;
    }

    public void onSuccess(Object value) {
        completer.a(null);
    }

    public void onFailure(Throwable error) {
        completer.b(error);
    }
}
