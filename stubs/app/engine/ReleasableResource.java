/* Stand-in for Glide's Resource as its ResourceRecycler handles it (merged file name): release() frees
 * what the resource holds. */
package app.engine;

public interface ReleasableResource {
    void release();
}
