/*
 * Size-bounded in-memory store from string keys to objects, backed by SizedLruCache. Puts that fit
 * are left to the LRU cache to evict by estimated size.
 */
package app.cache;

import app.core.SizeUtils;

public final class MemoryCache {

    public final int maxSize;

    public final LruCacheHolder store;


    public final void put(Object value, String key) {
        // Values larger than the whole cache are dropped, along with any older entry.
        if (SizeUtils.estimateSize(value) > maxSize) {
            remove(key);
            return;
        }
        LruCacheHolder lruCacheHolder = this.store;

        lruCacheHolder.lruCache.put(key, value);
    }


    public final Object remove(String key) {
        LruCacheHolder lruCacheHolder = this.store;

        // Returns the value that was removed, or null when the key was absent.
        Object remove = lruCacheHolder.lruCache.remove(key);

        return remove;
    }


    public MemoryCache(int maxSize) {
        LruCacheHolder store = new LruCacheHolder(maxSize);

        this.maxSize = maxSize;
        this.store = store;
    }


}
