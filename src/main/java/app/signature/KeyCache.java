package app.signature;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A process-wide, thread safe cache.
 */
public abstract class KeyCache {

    /**
     * Raw map; it holds any key and value types, and null is never allowed.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();


}
