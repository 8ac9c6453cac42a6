package app.callback;

/** Told the outcome of a request: its result, an error message, or that the session's token expired. */
public interface ResultCallback {
    void onResult(Object result);

    void onError(String message);

    void onTokenExpired();
}
