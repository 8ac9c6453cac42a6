/*
 * Stand-in for Firebase's AppMeasurementSdk (not served) under the shrunk name analytics.AnalyticsEventLogger
 * is made with: b is the measurement client its events go to.
 */
package analytics;

import app.measurement.TaskCompletionSource;

public final class x_2 {
    public final Object b;

    public x_2(TaskCompletionSource client) {
        this.b = client;
    }
}
