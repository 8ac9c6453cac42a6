/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name a.b_2: Preconditions.checkNotNull as z(value): the value, which must not be null. */
package a;

public final class b_2 {
    private b_2() {
    }

    public static Object z(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
