/*
 * Stand-in for AndroidX's Pools.Pool (androidx.core.util.Pools.Pool) under the package a merged
 * holder names it by: acquire() an instance, release() one back (false when the pool is full).
 */
package v4;

public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
