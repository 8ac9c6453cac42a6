/*
 * Stand-in for Glide's Request contract (com.bumptech.glide.request.Request) under the name
 * coordinator.RequestCoordinator (Glide's thumbnail request coordinator, decompiled) pairs its full and
 * thumbnail requests by.
 */
package coordinator;

public interface Request {

    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request other);
}
