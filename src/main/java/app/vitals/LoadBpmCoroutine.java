/*
 * Coroutine body that starts an RxJava load for one sensor id and sends the result to a
 * DashboardViewModel. create copies the view model and sensor id into a fresh instance for each
 * continuation, and invoke runs invokeSuspend on that instance once. The body never suspends. It
 * only builds the Observable and subscribes to it, and the loading itself runs later on the io
 * scheduler.
 */
package app.vitals;

import app.health.rx.DataResponseHandler;
import app.ui.appointments.VitalDataLoader;
import app.callbacks3.StringUtils;

public final class LoadBpmCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int sensorId;
    public final DashboardViewModel viewModel;

    public LoadBpmCoroutine(DashboardViewModel viewModel, int sensorId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sensorId = sensorId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadBpmCoroutine(this.viewModel, this.sensorId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBpmCoroutine coroutine = (LoadBpmCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any work is set up.
        kotlin.ResultKt.throwOnFailure(result);
        int kind;
        VitalDataLoader loader = new VitalDataLoader(kind = this.sensorId, 8);
        io.reactivex.rxjava3.core.Observable source = io.reactivex.rxjava3.core.Observable.fromCallable(loader);
        DataResponseHandler handler = DataResponseHandler.errorHandler;
        // The callable and the flatMap through DataResponseHandler.errorHandler run on the io
        // scheduler, and results and errors arrive on the Android main thread.
        io.reactivex.rxjava3.core.Observable request = source.flatMap(new ForwardingConsumer(handler, 28)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        DashboardViewModel model;
        DispatchLambda startAction = new DispatchLambda(model = this.viewModel, 16);
        ForwardingConsumer startConsumer = new ForwardingConsumer(startAction, 29);
        // The doOnSubscribe consumer runs the start DispatchLambda as soon as the subscription is
        // made, before any item arrives.
        io.reactivex.rxjava3.core.Observable tracked = StringUtils.toObservable(model, 10, request.doOnSubscribe(startConsumer));
        // Results go to VitalsListUpdater with the same sensor id and the key "bpm", and errors go
        // to a separate DispatchLambda.
        VitalsListUpdater updater = new VitalsListUpdater(kind, model, "bpm", 6);
        Function1Adapter onSuccess = new Function1Adapter(updater, 0);
        DispatchLambda errorAction = new DispatchLambda(model, 17);
        io.reactivex.rxjava3.disposables.Disposable disposable = tracked.subscribe(onSuccess, new Function1Adapter(errorAction, 1));
        // getClass throws NullPointerException when the view model is null, before the
        // subscription is stored.
        model.getClass();
        // Keeps the subscription in the view model's disposables collection instead of dropping
        // it.
        model.disposables.add(disposable);
        return kotlin.Unit.INSTANCE;
    }
}
