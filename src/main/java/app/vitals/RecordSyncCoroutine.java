/*
 * Coroutine body that starts a record sync for an index on a DashboardViewModel and returns
 * without suspending. VitalDataLoader runs on the io scheduler and its result is flat-mapped
 * through ResultMappers.SYNC_RECORD. The chain then moves to the main thread, runs a
 * DashboardAction on success, and is wrapped by RequestTracker under id 2. The result goes to a
 * VitalsListUpdater created with the unit string "cm", and errors go to another DashboardAction.
 * The Disposable joins the view model's disposables so that disposing them cancels the sync.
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

public final class RecordSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel activity;
    public final int index;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with the same view model and index; the first argument
        // is ignored.
        return new RecordSyncCoroutine(this.activity, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecordSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // subscribeOn moves the loader and flatMap to io. The doOnSuccess wrapper sits after
        // observeOn, so its action runs on the main thread.
        Single single = RequestTracker.track(this.activity, 2, new SingleDoOnSuccess(new SingleFromCallable(new VitalDataLoader(this.index, 2)).flatMap(new ResultCallback(ResultMappers.SYNC_RECORD, 26)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new ResultCallback(new DashboardAction(this.activity, 0), 27)));
        DashboardViewModel dashboardViewModel = this.activity;
        Disposable disposable = single.subscribe(new ResultCallback(new VitalsListUpdater(this.index, dashboardViewModel, "cm", 0), 28), new ResultCallback(new DashboardAction(dashboardViewModel, 1), 29));
        this.activity.getClass();
        this.activity.disposables.add(disposable);
        // Returns at once; the sync continues in RxJava after the coroutine ends.
        return Unit.INSTANCE;
    }

    public RecordSyncCoroutine(DashboardViewModel dashboardViewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.activity = dashboardViewModel;
        this.index = index;
    }
}
