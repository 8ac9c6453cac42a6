/* Stand-in for Compose's Offset (two floats packed in a long) as a merged pointer-input processor uses
 * it: ZERO, equality, and packing/unpacking of x and y. */
package app.geometry;

public final class PointOffset {
    public static final long ZERO = of(0f, 0f);

    private PointOffset() {
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static boolean equal(long first, long second) {
        return x(first) == x(second) && y(first) == y(second);
    }

    public static long minus(long first, long second) {
        return of(x(first) - x(second), y(first) - y(second));
    }
}
