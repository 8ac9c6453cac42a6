/*
 * Coroutine body that starts one sync for an index on a DashboardViewModel and returns without
 * suspending. It loads data with VitalDataLoader on the io scheduler, flat-maps it through
 * ResultMappers.SYNC_BP, switches to the main thread, runs a DashboardAction on success, and wraps
 * the chain with RequestTracker under id 13. The result goes to a VitalsUnitUpdater and errors go
 * to a second DashboardAction. The Disposable joins the view model's disposables, so disposing
 * them cancels the request.
 */
package app.vitals;

import kotlin.coroutines.Continuation;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.ui.appointments.VitalDataLoader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import mappers.ResultMappers;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import tracking.RequestTracker;
import kotlin.ResultKt;

public final class BpSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel activity;
    public final int index;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with the same view model and index; the first argument
        // is ignored.
        return new BpSyncCoroutine(this.activity, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BpSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // subscribeOn puts the callable and flatMap on io. The doOnSuccess wrapper sits after
        // observeOn, so its action runs on the main thread.
        Single single = RequestTracker.track(this.activity, 13, new SingleDoOnSuccess(new SingleFromCallable(new VitalDataLoader(this.index, 10)).flatMap(new Callback(ResultMappers.SYNC_BP, 10)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new Callback(new DashboardAction(this.activity, 23), 11)));
        DashboardViewModel dashboardViewModel = this.activity;
        Disposable disposable = single.subscribe(new Callback(new VitalsUnitUpdater(this.index, dashboardViewModel, 0), 12), new Callback(new DashboardAction(dashboardViewModel, 24), 13));
        this.activity.getClass();
        this.activity.disposables.add(disposable);
        // The coroutine finishes at once; the request itself continues inside RxJava.
        return Unit.INSTANCE;
    }

    public BpSyncCoroutine(DashboardViewModel dashboardViewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.activity = dashboardViewModel;
        this.index = index;
    }
}
