/*
 * Glide's ArrayPool (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) under the package a
 * merged reader names it by.
 */
package pool;

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
