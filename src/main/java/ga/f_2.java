package ga;

/**
 * A one-argument result callback under the shrunk name ga.f_2 (a(result)), implemented by the
 * app's merged callback classes (CallbackDispatcher: the install referrer details; TaggedWrapper).
 */
public interface f_2 {
    void a(Object result);
}
