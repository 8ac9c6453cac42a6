/* Stand-in for RxJava 3's Single (served: io.reactivex.rxjava3) under the app's shrunk name reactive.SingleStream:
   a wrapper over a real Single; flatMap (the mapper gives a SingleSource, or an ObservableSource whose first item counts), subscribeOn/observeOn, doOnError(action) =
   doFinally (the step run when the load ends either way), subscribe(onSuccess, onError) -> SubscriptionHandle. */
package reactive;

import app.rx.subscriptions.SubscriptionHandle;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import reactive.operators.SchedulerSingle;

public class SingleStream {
    public final Single<Object> single;

    public SingleStream(Single<Object> single) {
        this.single = single;
    }

    @SuppressWarnings("unchecked")
    public SingleStream flatMap(Function mapper) {
        // The app's function adapters hand on an ObservableSource (a Retrofit call): its first item is the result.
        return new SingleStream(single.flatMap(value -> {
            Object next = mapper.apply(value);
            return next instanceof SingleSource ? (SingleSource<Object>) next
                    : io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) next).firstOrError();
        }));
    }

    public SingleStream subscribeOn(Scheduler scheduler) {
        return new SingleStream(single.subscribeOn(scheduler));
    }

    public SchedulerSingle observeOn(Scheduler scheduler) {
        return new SchedulerSingle(single.observeOn(scheduler));
    }

    public SingleStream doOnError(Action onEnd) {
        return new SingleStream(single.doFinally(onEnd));
    }

    public SubscriptionHandle subscribe(Consumer<Object> onSuccess, Consumer<? super Throwable> onError) {
        return new SubscriptionHandle(single.subscribe(onSuccess, onError));
    }
}
