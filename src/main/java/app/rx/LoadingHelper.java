package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * Ties a request's lifetime to its owner's loading state: the owner hears of the request (by its id)
 * when the source is subscribed and again when it ends, whether it succeeded, failed or was disposed.
 */
public final class LoadingHelper {
    private LoadingHelper() {
    }

    public static <T> Single<T> withLoading(LoadTracker owner, int requestId, Single<T> source) {
        return source.doOnSubscribe(d -> owner.requestStarted(requestId))
                .doFinally(() -> owner.requestFinished(requestId));
    }

    public static <T> Observable<T> withLoading(LoadTracker owner, int requestId, Observable<T> source) {
        return source.doOnSubscribe(d -> owner.requestStarted(requestId))
                .doFinally(() -> owner.requestFinished(requestId));
    }
}
