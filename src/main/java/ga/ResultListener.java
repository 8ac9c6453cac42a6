package ga;

/**
 * A one-argument result callback (a(result)), implemented by the
 * app's merged callback classes (CallbackDispatcher: the install referrer details; TaggedWrapper).
 */
public interface ResultListener {
    void a(Object result);
}
