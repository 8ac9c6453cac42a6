/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.q_2: DefaultAnalyticsCollector, which keeps the time of each event (e, by event) for the batch
 * reports. */
package qg;

import android.util.SparseArray;

public final class q_2 {
    public final SparseArray<b_2> e = new SparseArray<>();

    /** Records the time of an event for the next batch. */
    public void record(int event, b_2 eventTime) {
        e.put(event, eventTime);
    }
}
