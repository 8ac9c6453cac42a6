package app.dispatch;

import app.logging.ErrorLogger;
import org.json.JSONObject;

/**
 * Small helpers of the background tasks in this package: error logging and the text payload a
 * socket event carries.
 */
public final class DispatchUtils {
    private DispatchUtils() {
    }

    /** Logs a failed step with its message (toFile as ErrorLogger.logError's flag). */
    public static void logError(String message, Throwable error, boolean toFile) {
        ErrorLogger.logError(message, error, toFile);
    }

    /** The JSON object's text, as the payload of a socket event. */
    public static StringBuilder buildPayload(JSONObject payload) {
        return new StringBuilder(payload.toString());
    }
}
