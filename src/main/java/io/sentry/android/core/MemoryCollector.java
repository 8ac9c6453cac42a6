/*
 * Takes a memory snapshot and attaches it to a FlingState. The snapshot records the current
 * wall-clock time, the Java heap in use (runtime total minus free memory) and the native heap in
 * use (native heap size minus its free part).
 */
package io.sentry.android.core;

import android.os.Debug;

import io.sentry.Collector;
import io.sentry.FlingState;
import io.sentry.MemorySnapshot;

public final class MemoryCollector implements Collector {

        @Override
        public final void attachMemoryInfo(FlingState fling) {
                final long timestamp = System.currentTimeMillis();

                final long heapMemory =
                                (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());

                final long rssMemory =
                                Debug.getNativeHeapSize() - Debug.getNativeHeapFreeSize();

                final MemorySnapshot snapshot =
                                new MemorySnapshot(
                                                timestamp,
                                                heapMemory,
                                                rssMemory);

                // Overwrites any snapshot already on the state; flush below has nothing to write
                // out.
                fling.memory = snapshot;
        }

        @Override
        public final void flush() {
                // NOP
        }
}
