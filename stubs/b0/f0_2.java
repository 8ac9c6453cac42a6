/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name b0.f0_2: a capture-result function by kind; kind 4 (the pictures submitted) gives null (Void). */
package b0;

public final class f0_2 {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        if (kind == 4) {
            return null;
        }
        return value;
    }
}
