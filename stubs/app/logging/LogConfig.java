/* Stand-in for the CleverTap SDK's current debug level (CleverTapAPI.debugLevel, not served). */
package app.logging;

public final class LogConfig {
    public static int level = LogLevel.INFO.intValue();

    private LogConfig() {
    }
}
