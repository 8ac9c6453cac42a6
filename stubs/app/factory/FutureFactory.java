/* Stand-in for CameraX's CallbackToFutureAdapter.getFuture as FutureUtils names it: hands a new
 * completer to the resolver and returns the future that completer completes. */
package app.factory;

import app.completer.Completer;
import app.completer.CompleterResolver;
import app.concurrent.ListenableFuture;
import app.futures.SettableFuture;

public final class FutureFactory {
    private FutureFactory() {
    }

    public static ListenableFuture createFuture(CompleterResolver resolver) {
        Completer completer = new Completer();
        SettableFuture result = new SettableFuture();
        completer.future.whenComplete((value, error) -> {
            if (error == null) {
                result.set(value);
            } else if (error instanceof java.util.concurrent.CancellationException) {
                result.cancel(false);
            } else {
                result.setException(error instanceof java.util.concurrent.CompletionException && error.getCause() != null ? error.getCause() : error);
            }
        });
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return result;
    }
}
