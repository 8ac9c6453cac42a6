/* Stand-in for the CleverTap SDK's log levels (CleverTapAPI.LogLevel, not served). */
package app.logging;

public enum LogLevel {
    OFF(-1),
    INFO(0),
    DEBUG(2),
    VERBOSE(3);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
