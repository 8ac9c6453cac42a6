package disposal;

import io.reactivex.rxjava3.disposables.Disposable;

/** Disposing of subscriptions that may already be gone. */
public final class Disposables {
    private Disposables() {
    }

    /** Disposes of the subscription unless it already is. */
    public static void dispose(Disposable disposable) {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
