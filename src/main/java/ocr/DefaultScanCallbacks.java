package ocr;

import source.SourceId;

/** The scan session's listener for source events (DispatchRunnable kind 6 calls it). */
public abstract class DefaultScanCallbacks {

    /** A source event: the window index, the source, and the event code. */
    public abstract void onSessionEvent(int windowIndex, SourceId sourceId, int code);
}
