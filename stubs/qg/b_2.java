/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.b_2: AnalyticsListener.EventTime, when an event happened: b = the timeline, c = the window
 * index, d = the media period it concerns (null for none), a = the real time in ms. */
package qg;

public final class b_2 {
    public final long a;
    public final app.player.internal.z2_2 b;
    public final int c;
    public final Object d;

    public b_2(long realtimeMs, app.player.internal.z2_2 timeline, int windowIndex, Object mediaPeriodId) {
        this.a = realtimeMs;
        this.b = timeline;
        this.c = windowIndex;
        this.d = mediaPeriodId;
    }
}
