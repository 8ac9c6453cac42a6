/*
 * Glide's LruCache (com.bumptech.glide.util.LruCache) under the package a merged key generator names
 * it by.
 */
package cache;

public class LruCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    public LruCache(long size) {
        super(size);
    }
}
