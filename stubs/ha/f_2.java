/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name ha.f_2: AnalyticsListener.Events, the events of one batch: b = their flags (li.g_2), c = each
 * event's time (SparseArray by event); i(event) says whether the batch has it. */
package ha;

import android.util.SparseArray;

public final class f_2 {
    public final Object b;
    public final Object c;

    public f_2(li.g_2 flags, SparseArray<?> eventTimes) {
        this.b = flags;
        SparseArray<Object> times = new SparseArray<>(flags.b());
        for (int i = 0; i < flags.b(); i++) {
            int event = flags.a(i);
            times.append(event, eventTimes.get(event));
        }
        this.c = times;
    }

    public boolean i(int event) {
        return ((li.g_2) b).c(event);
    }
}
