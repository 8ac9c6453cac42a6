package source;

/** Identifies one media/scan source (its period uid and window); events carry it. */
public final class SourceId {

    public final Object periodUid;

    public final long windowSequenceNumber;

    public SourceId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
