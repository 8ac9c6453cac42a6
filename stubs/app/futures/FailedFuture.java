/* Stand-in for CameraX's Futures.immediateFailedFuture as the merged camera code names it: a future that
 * is done with the failure given. */
package app.futures;

public final class FailedFuture extends SettableFuture {
    public FailedFuture(Throwable failure) {
        setException(failure);
    }
}
