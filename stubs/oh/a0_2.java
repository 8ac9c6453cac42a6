/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name oh.a0_2: MediaSource.MediaPeriodId; a = the period's uid, b = its window sequence number. */
package oh;

public final class a0_2 {
    public final Object a;
    public final long b;

    public a0_2(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.b = windowSequenceNumber;
    }
}
