package tracking;

import app.rx.LoadTracker;
import app.rx.LoadingHelper;
import io.reactivex.rxjava3.core.Single;

/** A view model's tracked single request (the name the vitals sync loads call it by): see {@link LoadingHelper}. */
public final class RequestTracker {
    private RequestTracker() {
    }

    public static <T> Single<T> track(LoadTracker owner, int requestId, Single<T> source) {
        return LoadingHelper.withLoading(owner, requestId, source);
    }
}
