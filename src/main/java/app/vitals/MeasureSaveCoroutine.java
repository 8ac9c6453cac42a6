/*
 * Runs once as a coroutine body that starts a reactive load of vital data for DashboardViewModel
 * in the given mode, then returns without suspending. Each RxJava callback is a ForwardingConsumer
 * of a different kind. Kind 0 maps, kind 1 reports the subscription start, kind 2 passes values to
 * VitalsListUpdater with the unit "mmhg", and kind 3 passes errors to DispatchLambda 3. The
 * resulting Disposable is kept in the view model's disposables.
 */
package app.vitals;

import app.callbacks3.StringUtils;
import app.health.rx.DataResponseHandler;
import app.ui.appointments.VitalDataLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MeasureSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $mode;
    public final DashboardViewModel this$0;

    /**
     * Each call builds a new instance through create, so repeated launches do not share state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MeasureSaveCoroutine measureSaveCoroutine = (MeasureSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        measureSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the pipeline is built.
        ResultKt.throwOnFailure(obj);
        int mode = this.$mode;
        DashboardViewModel viewModel = this.this$0;
        VitalDataLoader vitalDataLoader = new VitalDataLoader(mode, 3);
        // Loads with VitalDataLoader, maps the result through the sleep-data handler, and switches
        // to the io.reactivex.rxjava3.schedulers.Schedulers.io() scheduler before the rq.c_2 scheduler. Swapping the t and n calls would
        // change which thread each stage runs on.
        io.reactivex.rxjava3.core.Observable singleSubscribeOn = io.reactivex.rxjava3.core.Observable.fromCallable(vitalDataLoader).flatMap(new ForwardingConsumer(DataResponseHandler.sleepDataHandler, 0)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Function1 tmp2 = new DispatchLambda(viewModel, 2);
        // DispatchLambda 2 runs when the subscription starts, before any loaded value arrives.
        io.reactivex.rxjava3.core.Observable boundObservable = StringUtils.bindSource(viewModel, 3, singleSubscribeOn.doOnSubscribe(new ForwardingConsumer(tmp2, 1)));
        Function1 tmp12 = new VitalsListUpdater(mode, viewModel, "mmhg", 1);
        Function1 tmp22 = new DispatchLambda(viewModel, 3);
        // The subscription starts the load; the lambdas keep the mode and view model of this
        // instance.
        io.reactivex.rxjava3.disposables.Disposable disposableSubscribe = boundObservable.subscribe(new ForwardingConsumer(tmp12, 2), new ForwardingConsumer(tmp22, 3));
        // Keeping the Disposable in the view model lets it be disposed with the view model's other
        // subscriptions.
        viewModel.disposables.add(disposableSubscribe);
        return Unit.INSTANCE;
    }

    public MeasureSaveCoroutine(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
        this.$mode = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MeasureSaveCoroutine(this.this$0, this.$mode, continuation);
    }
}
