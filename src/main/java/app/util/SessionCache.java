package app.util;

/**
 * The running ECG streaming session's cached text (the partial line the receive thread has not
 * handed on yet). GattActionReceiver empties it whenever it stops or restarts the ECG worker
 * threads, so a new session never continues the bytes of the previous one.
 */
public final class SessionCache {

    public static volatile String value = "";

    private SessionCache() {
    }
}
