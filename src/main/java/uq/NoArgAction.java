package uq;

/**
 * A no-argument action (b(): run it), implemented by the app's merged
 * callback classes (CallbackDispatcher: ending a fragment transition's animator).
 */
public interface NoArgAction {
    void b();
}
