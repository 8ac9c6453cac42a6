/*
 * Stand-in for Compose's Offset (androidx.compose.ui.geometry.Offset, an inline class over one long)
 * under its shrunk name d2.c_2, as the scroll code keeps it: the boxed form holds the packed value in
 * a; d and e read x (high 32 bits) and y (low 32 bits) out of a packed value, as Offset.getX/getY do.
 */
package d2;

public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** x of a packed offset. */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** y of a packed offset. */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + d(a) + ", " + e(a) + ")";
    }
}
