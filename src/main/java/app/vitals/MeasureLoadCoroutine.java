/*
 * Runs once as a Kotlin coroutine body that starts a reactive load for DashboardViewModel with the
 * given mode, then returns without suspending. The Observable starts from ValueSupplier(22), goes
 * through DataResponseHandler.listHandler, and is bound with StringUtils.bindSource. It reports
 * its start through DispatchLambda 27, its values to VitalsUnitUpdater and its errors to
 * DispatchLambda 28. The resulting Disposable is kept in the view model's disposables.
 */
package app.vitals;

import app.callbacks3.StringUtils;
import app.common.ValueSupplier;
import app.health.rx.DataResponseHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MeasureLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel this$0;
    public final int $mode;

    /**
     * invoke builds a fresh instance through create and runs its body directly, so each launch
     * gets its own state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MeasureLoadCoroutine measureLoadCoroutine = (MeasureLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        measureLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        int unit = this.$mode;
        DashboardViewModel viewModel = this.this$0;
        ValueSupplier valueSupplier = new ValueSupplier(22);
        // The source is ValueSupplier(22), mapped through listHandler. Subscription runs on
        // io.reactivex.rxjava3.schedulers.Schedulers.io() and observation on rq.c_2. The order of t and n decides which stage runs on
        // which thread.
        io.reactivex.rxjava3.core.Observable singleSubscribeOn = io.reactivex.rxjava3.core.Observable.fromCallable(valueSupplier).flatMap(new Function1Adapter(DataResponseHandler.listHandler, 14)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Function1 tmp2 = new DispatchLambda(viewModel, 27);
        io.reactivex.rxjava3.core.Observable boundObservable = StringUtils.bindSource(viewModel, 14, singleSubscribeOn.doOnSubscribe(new Function1Adapter(tmp2, 15)));
        Function1 tmp12 = new VitalsUnitUpdater(unit, viewModel, 1);
        Function1 tmp22 = new DispatchLambda(viewModel, 28);
        // Subscribing here starts the load; the value and error handlers capture the view model
        // and the mode given at construction.
        io.reactivex.rxjava3.disposables.Disposable disposableSubscribe = boundObservable.subscribe(new Function1Adapter(tmp12, 16), new Function1Adapter(tmp22, 17));
        // Adding the Disposable to the view model's composite lets this subscription be cancelled
        // together with the view model's other work.
        viewModel.disposables.add(disposableSubscribe);
        return Unit.INSTANCE;
    }

    public MeasureLoadCoroutine(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
        this.$mode = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MeasureLoadCoroutine(this.this$0, this.$mode, continuation);
    }
}
