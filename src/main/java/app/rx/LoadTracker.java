package app.rx;

/**
 * An owner (a screen's view model) that counts its requests in flight by request id, so it can show
 * one loading state while any of them runs. {@link LoadingHelper} ties a source's subscription to it.
 */
public interface LoadTracker {
    /** A request with this id was subscribed. */
    void requestStarted(int requestId);

    /** The request with this id ended: it succeeded, failed or was disposed. */
    void requestFinished(int requestId);
}
