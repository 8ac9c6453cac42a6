package app.tasks;

import java.util.concurrent.atomic.AtomicLong;

/** A background task's bookkeeping: when it last failed (FrameAnalyzer's failure listener records it), 0 if never. */
public final class TaskTracker {

    public final AtomicLong failureTime = new AtomicLong(0L);
}
