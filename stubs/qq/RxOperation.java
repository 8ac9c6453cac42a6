/* Stand-in for RxJava 3's Single (served: io.reactivex.rxjava3) under the app's shrunk name qq.RxOperation:
   a wrapper over a real Single; transform = map, subscribeOn/observeOn = the same, handleErrors(action) =
   doFinally (the step run when the load ends either way), subscribe(onSuccess, onError). */
package qq;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class RxOperation {
    public final Single<Object> single;

    public RxOperation(Single<Object> single) {
        this.single = single;
    }

    public RxOperation transform(Function<Object, Object> mapper) {
        return new RxOperation(single.map(mapper));
    }

    public RxOperation subscribeOn(Scheduler scheduler) {
        return new RxOperation(single.subscribeOn(scheduler));
    }

    public cr.ObserveOnOperation observeOn(Scheduler scheduler) {
        return new cr.ObserveOnOperation(single.observeOn(scheduler));
    }

    public RxOperation handleErrors(Action onEnd) {
        return new RxOperation(single.doFinally(onEnd));
    }

    public Disposable subscribe(Consumer<Object> onSuccess, Consumer<? super Throwable> onError) {
        return single.subscribe(onSuccess, onError);
    }
}
