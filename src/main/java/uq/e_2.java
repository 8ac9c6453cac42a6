package uq;

/**
 * A no-argument action under the shrunk name uq.e_2 (b(): run it), implemented by the app's merged
 * callback classes (CallbackDispatcher: ending a fragment transition's animator).
 */
public interface e_2 {
    void b();
}
