package app.work.store;

/**
 * One log message of an ML Kit library, as the logging listeners receive it: its event type and
 * its encoded bytes.
 */
public final class MlKitLogMessage {
    public final int eventType;
    public final byte[] payload;

    public MlKitLogMessage(int eventType, byte[] payload) {
        this.eventType = eventType;
        this.payload = payload;
    }
}
