/* Stand-in for the state checks (Preconditions.checkState) of the media and food SDK code under the
 * shrunk name merged files call. */
package app.core;

public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
