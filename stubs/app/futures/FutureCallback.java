/* Stand-in for CameraX's FutureCallback (Futures.addCallback): told a future's value or its failure. */
package app.futures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
