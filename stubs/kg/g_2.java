// Stand-in for the Google datatransport runtime (transport-runtime, not served): kg.g_2 = LogEventDropped, the
// client-health record of events a log source dropped (count, source, reason).
package kg;

public final class g_2 {
    public final long a;
    public final String b;
    public final hg.c_2 c;

    public g_2(long eventsDroppedCount, String logSource, hg.c_2 reason) {
        this.a = eventsDroppedCount;
        this.b = logSource;
        this.c = reason;
    }
}
