package app.rx;

import io.reactivex.rxjava3.core.Observable;

/** A view model's tracked requests (the name the vitals loads call it by): see {@link LoadingHelper}. */
public final class ViewModelRx {
    private ViewModelRx() {
    }

    public static <T> Observable<T> track(LoadTracker owner, int requestId, Observable<T> source) {
        return LoadingHelper.withLoading(owner, requestId, source);
    }
}
