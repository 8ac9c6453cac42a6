/*
 * Runs as a coroutine body that starts one background load and returns Unit at once without
 * suspending. A callable built from the stored type number runs on an IO thread, SleepDataMapper
 * turns its result into an inner stream via flatMap, and output arrives on the main thread.
 * Success goes to a ListPublisher and errors to a DispatchCallback, both bound to the view model,
 * whose disposables keep the subscription handle.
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function2;

public final class HealthSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel viewModel;
    public final int healthClouderType;

    /**
     * Arity 2 matches Function2: the coroutine scope and the continuation.
     */
    public HealthSyncCoroutine(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
        this.healthClouderType = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the view model and the type number move to the new
        // instance.
        return new HealthSyncCoroutine(this.viewModel, this.healthClouderType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws.
        return ((HealthSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        io.reactivex.rxjava3.core.Observable n = io.reactivex.rxjava3.core.Observable.fromCallable(new VitalDataLoader(this.healthClouderType, 11)).flatMap(new Function1Adapter(SleepDataMapper.INSTANCE, 18)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The stream passes through RequestTracker with the number 15 before subscribe, and the
        // subscribe hook dispatches variant 29 to the view model.
        Disposable m = RequestTracker.track(this.viewModel, 15, n.doOnSubscribe(new Function1Adapter(new DispatchLambda(this.viewModel, 29), 19))).subscribe(new Function1Adapter(new ListPublisher(this.viewModel), 20), new Function1Adapter(new DispatchCallback(this.viewModel, 0), 21));
        DashboardViewModel dashboardViewModel = this.viewModel;
        // Throws NullPointerException if the view model is null, before the handle is stored.
        dashboardViewModel.getClass();
        dashboardViewModel.disposables.add(m);
        return Unit.INSTANCE;
    }
}
