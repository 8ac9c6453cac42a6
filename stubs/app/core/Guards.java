/* Stand-in for the argument checks of Play services / Firebase (Preconditions.checkNotNull) under the
 * shrunk name a merged notification helper calls them by. */
package app.core;

public final class Guards {
    private Guards() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
