package app.util;

/**
 * Error helpers of the Rx 1 operators in app.rx.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Rethrows errors no operator may swallow (VirtualMachineError, ThreadDeath, LinkageError, ...). */
    public static void throwIfFatal(Throwable error) {
        rx.exceptions.Exceptions.throwIfFatal(error);
    }
}
