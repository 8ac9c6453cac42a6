/*
 * LruCache that weighs each entry by SizeUtils.estimateSize of its value. As a result, maxSize
 * bounds the total estimated size rather than the number of entries.
 */
package app.cache;

import android.util.LruCache;

import app.core.SizeUtils;

public final class SizedLruCache extends LruCache {


    @Override
    public final int sizeOf(Object key, Object value) {
        return SizeUtils.estimateSize(value);
    }


    @Override
    public final Object create(Object key) {
        // A lookup that misses therefore returns null instead of a computed value.
        return null;
    }


    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // Nothing to release when an entry leaves the cache.
    }


    public SizedLruCache(int maxSize) {

        super(maxSize);

    }

}
