/* Stand-in for the CleverTap SDK's current debug level (CleverTapAPI.debugLevel, not served) under the
 * name merged variable-cache code reads it by. */
package logging;

public final class LogSettings {
    public static int level = LogSeverity.INFO.intValue();

    private LogSettings() {
    }
}
