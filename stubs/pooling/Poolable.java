/* Stand-in for Glide's FactoryPools.Poolable as a merged file names it: a pooled object with a verifier of
 * its released state. */
package pooling;

public interface Poolable {
    PoolVerifier getVerifier();
}
