package app.util;

import java.util.concurrent.locks.ReentrantLock;

public abstract class GlobalState {

    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * pendingUrl and enabled are mutable process-wide statics; pendingUrl starts null, enabled
     * false.
     */
    public static String pendingUrl;

    public static boolean enabled;

    /** Set when the assigned customers were reloaded; the home screens refresh their tenant list on resume. */
    public static boolean customersChanged;
}
