package app.events;

/** Told of an event by its code; some codes (6, 7, 8) carry the failure as the payload. */
public interface EventCallback {
    void n(int code, Object payload);
}
