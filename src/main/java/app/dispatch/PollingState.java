package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether a polling loop is running. The frame analyser's interval holder (FrameAnalyzer kind 1)
 * reads it: while inactive it waits a fixed interval, while active the interval widens with time.
 */
public final class PollingState {

    private final AtomicBoolean active = new AtomicBoolean(false);

    public boolean isActive() {
        return active.get();
    }

    public void setActive(boolean value) {
        active.set(value);
    }
}
