/* Stand-in for Play services' TelemetryLoggingOptions (com.google.android.gms.common.internal; its builder is not
 * public API) under the name app.logging.TimingLogger uses: the API name telemetry is logged under. */
package app.common;

public final class LoggingOptions {
    /** The options with no API name. */
    public static final LoggingOptions DEFAULT = new LoggingOptions(null);

    public final String api;

    public LoggingOptions(String api) {
        this.api = api;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoggingOptions && java.util.Objects.equals(api, ((LoggingOptions) other).api);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(api);
    }
}
