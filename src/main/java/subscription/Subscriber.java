package subscription;

import source.SourceId;

/** A subscriber's place in the timeline: the window position and the source it listens to. */
public final class Subscriber {

    public final int position;

    public final SourceId sourceId;

    public Subscriber(int position, SourceId sourceId) {
        this.position = position;
        this.sourceId = sourceId;
    }
}
