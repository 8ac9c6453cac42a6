/*
 * Coroutine body that starts a device fetch for an index on a DashboardViewModel and returns
 * without suspending. HealthDataQuery runs on the io scheduler and its result is flat-mapped
 * through ResultMappers.FETCH_DEVICES. The chain then moves to the main thread, runs a
 * DashboardAction on success, and is wrapped by RequestTracker under id 12. Results and errors
 * each go to their own DashboardAction, and the Disposable joins the view model's disposables, so
 * disposing them cancels the fetch.
 */
package app.vitals;

import kotlin.coroutines.Continuation;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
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

public final class FetchDevicesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel activity;
    public final int index;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with the same view model and index; the first argument
        // is ignored.
        return new FetchDevicesCoroutine(this.activity, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchDevicesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // subscribeOn moves the query and flatMap to io. The doOnSuccess wrapper sits after
        // observeOn, so its action runs on the main thread.
        Single single = RequestTracker.track(this.activity, 12, new SingleDoOnSuccess(new SingleFromCallable(new HealthDataQuery(this.activity, this.index, 4)).flatMap(new Callback(ResultMappers.FETCH_DEVICES, 6)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new Callback(new DashboardAction(this.activity, 20), 7)));
        DashboardViewModel dashboardViewModel = this.activity;
        Disposable disposable = single.subscribe(new Callback(new DashboardAction(dashboardViewModel, 21), 8), new Callback(new DashboardAction(dashboardViewModel, 22), 9));
        this.activity.getClass();
        this.activity.disposables.add(disposable);
        // Returns at once; the fetch continues in RxJava after the coroutine ends.
        return Unit.INSTANCE;
    }

    public FetchDevicesCoroutine(DashboardViewModel dashboardViewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.activity = dashboardViewModel;
        this.index = index;
    }
}
