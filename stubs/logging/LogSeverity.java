/* Stand-in for the CleverTap SDK's log levels (CleverTapAPI.LogLevel, not served) under the name merged
 * variable-cache code reads them by (same values as app.logging.LogLevel). */
package logging;

public enum LogSeverity {
    OFF(-1),
    INFO(0),
    DEBUG(2),
    VERBOSE(3);

    private final int value;

    LogSeverity(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
