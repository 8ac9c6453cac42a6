package app.util;

import app.sync.Lock;

public abstract class GlobalState {

    public static final Lock lock = new Lock();

    /**
     * pendingUrl and enabled are mutable process-wide statics; pendingUrl starts null, enabled
     * false.
     */
    public static String pendingUrl;

    public static boolean enabled;
}
