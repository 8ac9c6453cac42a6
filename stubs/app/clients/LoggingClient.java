/* Stand-in for Play services' TelemetryLoggingClient (the client ML Kit logs its API timings with; the telemetry
 * service is not part of this host) under the name app.logging.TimingLogger uses: each record goes to the device
 * log under the options' API name. */
package app.clients;

import android.content.Context;
import android.util.Log;

import app.common.LoggingOptions;

public final class LoggingClient {
    public final Context context;
    public final LoggingOptions options;

    public LoggingClient(Context context, LoggingOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Logs one timing record: the method, its status code and how long it took. */
    public void log(int methodKey, int statusCode, long startMillis, long endMillis) {
        Log.d(options.api == null ? "telemetry" : options.api,
                "method " + methodKey + " status " + statusCode + " in " + (endMillis - startMillis) + " ms");
    }
}
