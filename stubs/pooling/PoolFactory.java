/* Stand-in for Glide's FactoryPools.Factory as a merged file names it: makes a new instance when the pool
 * is empty. */
package pooling;

public interface PoolFactory {
    Object create();
}
