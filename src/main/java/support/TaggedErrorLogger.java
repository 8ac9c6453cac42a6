package support;

import app.logging.ErrorLogger;

/**
 * Logs a failure of a view model step under the view model's tag: the tag is checked to be set (it
 * names itself in the message when not), then the message and the failure's text are logged.
 */
public final class TaggedErrorLogger {
    private TaggedErrorLogger() {
    }

    public static void log(String value, String name, String message, Throwable error, String tag) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        ErrorLogger.logError(message, error.getMessage(), tag);
    }
}
