package app.requests;

import java.util.concurrent.atomic.AtomicLong;

/** A request's bookkeeping: when it last failed (FrameAnalyzer kind 7 records it), 0 if never. */
public final class RequestTracker {

    public final AtomicLong failureTime = new AtomicLong(0L);
}
