/*
 * Stand-in for Sentry's memory reading (MemoryCollectionData, not in the served sentry 8 jar) as
 * io.sentry.android.core.MemoryCollector makes it: when it was taken (ms), Java heap and native heap in use (bytes).
 */
package io.sentry;

public final class MemorySnapshot {
    public final long timestampMillis;
    public final long usedHeapMemory;
    public final long usedNativeMemory;

    public MemorySnapshot(long timestampMillis, long usedHeapMemory, long usedNativeMemory) {
        this.timestampMillis = timestampMillis;
        this.usedHeapMemory = usedHeapMemory;
        this.usedNativeMemory = usedNativeMemory;
    }
}
