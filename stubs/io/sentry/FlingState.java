/*
 * Stand-in for Sentry's per-tick performance collection data (older MemoryCollectionData holder shape) as
 * io.sentry.android.core.MemoryCollector fills it: the latest memory reading.
 */
package io.sentry;

public final class FlingState {
    public MemorySnapshot memory;

    /** The same reading in the served sentry 8 form. */
    public PerformanceCollectionData toPerformanceData() {
        PerformanceCollectionData data = new PerformanceCollectionData(System.nanoTime());
        if (memory != null) {
            data.setUsedHeapMemory(memory.usedHeapMemory);
            data.setUsedNativeMemory(memory.usedNativeMemory);
        }
        return data;
    }
}
