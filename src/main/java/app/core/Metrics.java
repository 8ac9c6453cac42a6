package app.core;

import metrics.MetricCatalog;

/** The shared catalog of the vitals a dashboard card can show. */
public final class Metrics {
    public static final MetricCatalog catalog = new MetricCatalog();

    private Metrics() {
    }
}
