package app.core;

/**
 * One log record handed to the dispatchers: the library it comes from, its event type and its
 * encoded bytes.
 */
public final class Tag {
    public final String source;
    public final int eventType;
    public final byte[] payload;

    public Tag(String source, int eventType, byte[] payload) {
        this.source = source;
        this.eventType = eventType;
        this.payload = payload;
    }
}
