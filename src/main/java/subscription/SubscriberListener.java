package subscription;

import source.SourceId;

/** Told about a subscriber's source events: its position, its source, the event code. */
public interface SubscriberListener {
    void onEvent(int position, SourceId sourceId, int code);
}
