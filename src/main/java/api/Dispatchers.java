package api;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app's shared dispatcher holder: DEFAULT is the coroutine default dispatcher its request
 * builders name, and lastRunTime is the time (ms) of the last accepted practice-code restore
 * (ActionTask kind 3 allows one every 30 seconds).
 */
public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    public static volatile long lastRunTime;

    /** The content type the requests send. */
    public static final http.ContentType contentType = http.ContentType.JSON;

    private Dispatchers() {
    }
}
