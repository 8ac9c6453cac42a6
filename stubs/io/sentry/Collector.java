/*
 * Stand-in for Sentry's performance snapshot collector contract as sentry-android's memory collector
 * (io.sentry.android.core.MemoryCollector) implements it (the older ICollector shape, not in the served
 * sentry 8 jar): attach one reading to the collected data, and flush what is buffered.
 */
package io.sentry;

public interface Collector {

    void attachMemoryInfo(FlingState data);

    void flush();
}
