/* Stand-in for androidx.core.util.Preconditions.checkState as the decompiled CameraX internals in
 * app/dispatch name it: fails with IllegalStateException(message) when the condition is false. */
package app.logging;

public final class StateChecks {
    private StateChecks() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
