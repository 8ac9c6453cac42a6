/* Stand-in for Glide's StateVerifier as a merged file reaches it (Poolable.getVerifier().released): marks a
 * pooled object released, and fails when a released object is used. */
package pooling;

public class PoolVerifier {
    public volatile boolean released;

    public void throwIfRecycled() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
