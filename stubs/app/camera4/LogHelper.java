/* Stand-in for the food-recognition SDK's log helper (the SDK is not served): logs a missing file
 * under the caller's tag (the expression text it was given is the decompiled helper's check label). */
package app.camera4;

public final class LogHelper {
    private LogHelper() {
    }

    public static void logMissing(String tag, String label, String fileName, String message, String fallbackTag) {
        helpers.Logger.error(tag != null ? tag : fallbackTag, fileName + message);
    }
}
