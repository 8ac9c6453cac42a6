/* Stand-in for Sentry's Objects.requireNonNull (io.sentry.util.Objects) under the shrunk name app.util.GestureTargets
 * calls: the object, or a NullPointerException with the message. */
package bk;

public final class z9_2 {
    private z9_2() {
    }

    public static Object v(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
