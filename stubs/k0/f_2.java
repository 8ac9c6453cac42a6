/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name k0.f_2: the function a futures transform applies to the source's value. */
package k0;

public class f_2 {
    public final b0.f0_2 function;

    public f_2(b0.f0_2 function) {
        this.function = function;
    }

    public Object apply(Object value) {
        return function.apply(value);
    }
}
