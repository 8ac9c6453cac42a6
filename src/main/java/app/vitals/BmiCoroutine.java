/*
 * Runs as a coroutine body that starts one background load and returns Unit at once without
 * suspending. A callable built from the stored type number runs on an IO thread, and its result is
 * flat-mapped through the customers response handler. Output arrives on the Android main thread,
 * where success feeds a list updater labelled "kg/m^2" and errors dispatch back to the view model.
 */
package app.vitals;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.ui.appointments.VitalDataLoader;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.callbacks3.RequestTracker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.health.rx.DataResponseHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function2;

public final class BmiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel viewModel;
    public final int healthClouderType;

    /**
     * Arity 2 matches Function2: the coroutine scope and the continuation.
     */
    public BmiCoroutine(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
        this.healthClouderType = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the view model and the type number move to the new
        // instance.
        return new BmiCoroutine(this.viewModel, this.healthClouderType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; the body then starts
        // with Unit as its resume value.
        return ((BmiCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any stream is
        // built.
        ResultKt.throwOnFailure(obj);
        io.reactivex.rxjava3.core.Observable t = io.reactivex.rxjava3.core.Observable.fromCallable(new VitalDataLoader(this.healthClouderType, 4)).flatMap(new ForwardingConsumer(DataResponseHandler.customersHandler, 8)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // RequestTracker receives the view model, the number 5 and the stream, and the subscribe
        // hook dispatches variant 6 to the view model.
        Disposable m = RequestTracker.track(this.viewModel, 5, t.doOnSubscribe(new ForwardingConsumer(new DispatchLambda(this.viewModel, 6), 9))).subscribe(new ForwardingConsumer(new VitalsListUpdater(this.healthClouderType, this.viewModel, "kg/m^2", 2), 10), new ForwardingConsumer(new DispatchLambda(this.viewModel, 7), 11));
        DashboardViewModel dashboardViewModel = this.viewModel;
        // Calling getClass throws NullPointerException if the view model is null, before the
        // handle is stored.
        dashboardViewModel.getClass();
        dashboardViewModel.disposables.add(m);
        return Unit.INSTANCE;
    }
}
