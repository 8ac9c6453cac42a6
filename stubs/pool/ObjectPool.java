/* Stand-in for AndroidX's Pools.Pool (the pool under Glide's FactoryPools) as a merged file names it:
 * acquire() gives a pooled instance or null, release2(instance) offers one back. */
package pool;

public interface ObjectPool {
    Object acquire();

    boolean release2(Object instance);
}
