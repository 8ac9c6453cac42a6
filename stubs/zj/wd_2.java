/* Stand-in for the argument/state checks (Guava/Play Preconditions) under the shrunk name merged files
 * call: q(value) = checkNotNull, r(message, expression) = checkState. */
package zj;

public final class wd_2 {
    private wd_2() {
    }

    public static <T> T q(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void r(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
