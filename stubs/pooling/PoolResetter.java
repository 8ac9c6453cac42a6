/* Stand-in for Glide's FactoryPools.Resetter as a merged file names it: clears an instance going back to
 * the pool. */
package pooling;

public interface PoolResetter {
    void reset(Object instance);
}
