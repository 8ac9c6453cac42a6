/* Stand-in for CameraX internals (androidx.camera.view, not served) under the shrunk name p0.r_2: the listener of a provided surface's result; kind 1 completes the completer of TextureViewImpl's provideSurface with the result. */
package p0;

public final class r_2 {
    public final int kind;
    public final u3.j_2 completer;

    public r_2(int kind, u3.j_2 completer) {
        this.kind = kind;
        this.completer = completer;
    }

    public void accept(Object result) {
        completer.a(result);
    }
}
