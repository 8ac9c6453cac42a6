package app.callbacks3;

import app.rx.LoadTracker;
import app.rx.LoadingHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/** A view model's tracked requests (the name the vitals loads call it by): see {@link LoadingHelper}. */
public final class RequestTracker {
    private RequestTracker() {
    }

    public static <T> Observable<T> track(LoadTracker owner, int requestId, Observable<T> source) {
        return LoadingHelper.withLoading(owner, requestId, source);
    }

    public static <T> Single<T> track(LoadTracker owner, int requestId, Single<T> source) {
        return LoadingHelper.withLoading(owner, requestId, source);
    }
}
