/* Stand-in for Play services' TelemetryLoggingOptions.Builder under the name app.logging.TimingLogger uses: the API
 * name being set (value), and the options built from it. */
package app.common;

public final class OptionsBuilder {
    public Object value;

    public LoggingOptions build() {
        return new LoggingOptions((String) value);
    }
}
