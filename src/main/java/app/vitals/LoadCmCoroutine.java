/*
 * Coroutine body that starts an RxJava load for one sensor id and sends the result to a
 * DashboardViewModel, in the same way as LoadBpmCoroutine. It differs in the loader code, the
 * DataResponseHandler, the Function1Adapter wrappers and the key "cm". invoke creates a fresh
 * instance and runs invokeSuspend once. That body only builds the Observable and subscribes to it,
 * so it returns Unit at once while the loading runs on the io scheduler.
 */
package app.vitals;

import app.health.rx.DataResponseHandler;
import app.ui.appointments.VitalDataLoader;
import app.callbacks3.StringUtils;

public final class LoadCmCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int sensorId;
    public final DashboardViewModel viewModel;

    public LoadCmCoroutine(DashboardViewModel viewModel, int sensorId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sensorId = sensorId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadCmCoroutine(this.viewModel, this.sensorId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCmCoroutine coroutine = (LoadCmCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before the request is built.
        kotlin.ResultKt.throwOnFailure(result);
        int kind;
        VitalDataLoader loader = new VitalDataLoader(kind = this.sensorId, 9);
        io.reactivex.rxjava3.core.Observable source = io.reactivex.rxjava3.core.Observable.fromCallable(loader);
        DataResponseHandler handler = DataResponseHandler.vitalsHandler;
        // The callable and the flatMap through DataResponseHandler.vitalsHandler run on the io
        // scheduler, and results and errors arrive on the Android main thread.
        io.reactivex.rxjava3.core.Observable request = source.flatMap(new Function1Adapter(handler, 2)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        DashboardViewModel model;
        DispatchLambda startAction = new DispatchLambda(model = this.viewModel, 18);
        Function1Adapter startConsumer = new Function1Adapter(startAction, 3);
        // The start action, wrapped in a Function1Adapter, runs when the subscription is made, and
        // the result is passed through StringUtils.toObservable with code 11.
        io.reactivex.rxjava3.core.Observable tracked = StringUtils.toObservable(model, 11, request.doOnSubscribe(startConsumer));
        // Results go to VitalsListUpdater with the same sensor id and the key "cm", and errors go
        // to a separate DispatchLambda.
        VitalsListUpdater updater = new VitalsListUpdater(kind, model, "cm", 7);
        Function1Adapter onSuccess = new Function1Adapter(updater, 4);
        DispatchLambda errorAction = new DispatchLambda(model, 19);
        io.reactivex.rxjava3.disposables.Disposable disposable = tracked.subscribe(onSuccess, new Function1Adapter(errorAction, 5));
        // getClass throws NullPointerException when the view model is null, before the
        // subscription is stored.
        model.getClass();
        model.disposables.add(disposable);
        return kotlin.Unit.INSTANCE;
    }
}
