/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.q_2: DefaultAnalyticsCollector, which keeps the time of each event (e, by event) for the batch
 * reports. */
package qg;

import android.util.SparseArray;

public final class q_2 implements a_2 {
    /** The player whose events are collected (g) and its media period queue tracker (d). */
    public Player g = new Player();
    public final Tracker d = new Tracker();
    /** The last reported DRM error (k) and the listener events by event id (a0). */
    public Exception lastDrmError;
    public final SparseArray<Object> events = new SparseArray<>();

    public final SparseArray<b_2> e = new SparseArray<>();

    /** Records the time of an event for the next batch. */
    public void record(int event, b_2 eventTime) {
        e.put(event, eventTime);
    }

    /** onDrmSessionManagerError: keeps the error and records the event time (event 1024). */
    public void k(int windowIndex, oh.a0_2 mediaPeriodId, Exception error) {
        lastDrmError = error;
        record(1024, new b_2(android.os.SystemClock.elapsedRealtime(), null, windowIndex, mediaPeriodId));
    }

    /** generateReadingMediaPeriodEventTime: the event time of the period being read. */
    public b_2 Z() {
        return new b_2(android.os.SystemClock.elapsedRealtime(), null, 0, d.f);
    }

    /** sendEvent: records the time of the event and keeps what happened. */
    public void a0(b_2 eventTime, int event, Object listenerEvent) {
        record(event, eventTime);
        events.put(event, listenerEvent);
    }

    /** The player as the collector sees it: its current timeline. */
    public static final class Player {
        public pg.x2_2 timeline = pg.x2_2.EMPTY;

        public pg.x2_2 getCurrentTimeline() {
            return timeline;
        }
    }

    /** MediaPeriodQueueTracker: a = the timeline, b = the queued periods, d = the current period, e/f = the playing/reading periods. */
    public static final class Tracker {
        public pg.x2_2 a;
        public rl.p0_2 b;
        public oh.a0_2 d;
        public oh.a0_2 e;
        public oh.a0_2 f;

        /** onTimelineChanged: keeps the timeline and looks the current period up again. */
        public void n(pg.x2_2 timeline) {
            a = timeline;
            d = kb.s_2.f(null, b, e, timeline);
        }
    }
}
