/*
 * Wraps a single SizedLruCache created with the given maximum size.
 */
package app.cache;

public final class LruCacheHolder {

    public final SizedLruCache lruCache;

    public LruCacheHolder(int maxSize) {
        this.lruCache = new SizedLruCache(maxSize);

    }
}
