package gz;

/** Receives one value from an asynchronous source. */
public interface ValueCallback {
    void onValue(Object value);
}
