/*
 * A coroutine body that starts an RxJava pipeline for one vital type and ties its subscription to
 * the dashboard view model. invoke builds a fresh instance for the given continuation and runs
 * invokeSuspend straight through, so it never suspends and always returns Unit. The pipeline loads
 * data for the type on the IO scheduler and maps it, runs a DispatchCallback on success, and
 * passes it through StringUtils.createSource. Each result then goes to a VitalsUnitUpdater, and
 * errors go to a second DispatchCallback.
 */
package app.vitals;

import kotlin.coroutines.Continuation;
import io.reactivex.rxjava3.disposables.Disposable;
import app.callbacks3.StringUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.appointments.VitalDataLoader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import operators.FlowableFromQueue;
import operators.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class VitalSyncCoroutine extends SuspendLambda implements Function2 {

    public final DashboardViewModel owner;
    public final int type;

    public VitalSyncCoroutine(final DashboardViewModel owner, final int type, final Continuation q) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, q);
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VitalSyncCoroutine(owner, type, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VitalSyncCoroutine coroutine = (VitalSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure, before any stream is built.
        ResultKt.throwOnFailure(result);
        int type = this.type;
        VitalDataLoader dataLoader = new VitalDataLoader(type, 12);
        Observable callable = new FlowableFromQueue(dataLoader);

        VitalsChatCallback staircaseVital = VitalsChatCallback.STAIRCASE_VITAL;
        Single single = callable.map(new Function1Adapter(staircaseVital, 22)).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread());
        DashboardViewModel owner = this.owner;
        DispatchCallback dispatchCallback = new DispatchCallback(owner, 1);
        Function1Adapter dispatchAdapter = new Function1Adapter(dispatchCallback, 23);

        Observable flowable = StringUtils.createSource(owner, 16, new SingleDoOnSuccess(single, dispatchAdapter));

        VitalsUnitUpdater unitUpdater = new VitalsUnitUpdater(type, owner, 2);
        Function1Adapter updateAdapter = new Function1Adapter(unitUpdater, 24);
        DispatchCallback errorCallback = new DispatchCallback(owner, 2);

        Disposable disposable = flowable.subscribe(updateAdapter, new Function1Adapter(errorCallback, 25));
        owner.getClass();
        // Adding the disposable to the view model's set lets it be disposed along with the owner's
        // other subscriptions.
        owner.disposables.add(disposable);
        return Unit.INSTANCE;
    }
}
