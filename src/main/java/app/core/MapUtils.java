package app.core;

/**
 * Map helpers of the app's map views.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** Null-safe equality: both null, or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** The same null-safe equality under the name HashMapBase calls. */
    public static boolean objectsEqual(Object a, Object b) {
        return equal(a, b);
    }
}
