package app.callbacks;

/**
 * Receives the error of a failed call (the failure half of the app's function wrappers, beside
 * their Consumer and Function halves).
 */
public interface ErrorConsumer {
    void consumeError(Object error);
}
