package app.work.store;

/**
 * One log message of an ML Kit library, as the logging listeners receive it: its event type and
 * its encoded bytes.
 */
public final class e_2 {
    public final int eventType;
    public final byte[] payload;

    public e_2(int eventType, byte[] payload) {
        this.eventType = eventType;
        this.payload = payload;
    }
}
