package app.camera5;

/**
 * Exception with an error integer code
 */
public final class CodeException extends Exception {
    /**
     * Error code kept apart from the message; there is never a cause.
     */
    public final int error;

    public CodeException(final int error, final String message) {
        super(message, null);
        this.error = error;
    }
}
