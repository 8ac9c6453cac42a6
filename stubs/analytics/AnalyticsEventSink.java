/*
 * Stand-in for Firebase's AnalyticsConnector contract (not served) as analytics.AnalyticsEventLogger
 * implements it: log one event with its parameters.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsEventSink {

    void logEvent(Bundle params, String name);
}
