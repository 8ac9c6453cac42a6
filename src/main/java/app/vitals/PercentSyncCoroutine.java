/*
 * Coroutine body that starts one reload of the vital of the given type and returns immediately.
 * VitalDataLoader kind 6 runs on the io scheduler, its result is flatMapped through the map-store
 * handler, and delivery moves to the main thread. DispatchLambda kind 12 runs as a success side
 * effect, and the chain is wrapped in the view model's loading state under key 8. Success
 * refreshes the vitals list with the unit "%", and errors go to DispatchLambda kind 13. The
 * subscription is stored in the view model's disposables.
 */
package app.vitals;

import app.health.rx.DataResponseHandler;
import app.rx.LoadingHelper;
import app.ui.appointments.VitalDataLoader;
import kotlin.ResultKt;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function2;

public final class PercentSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The vital type handed to both the loader and the list updater, carried into every instance
     * create makes.
     */
    public final /* synthetic */ int $type;
    public final /* synthetic */ DashboardViewModel this$0;

    public PercentSyncCoroutine(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
        this.$type = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PercentSyncCoroutine(this.this$0, this.$type, continuation);
    }

    @Override // ts.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PercentSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Disposable subscribe = LoadingHelper.withLoading(this.this$0, 8, new SingleDoOnSuccess(new SingleFromCallable(new VitalDataLoader(this.$type, 6)).flatMap(new ForwardingConsumer(DataResponseHandler.mapStoreHandler, 20)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new ForwardingConsumer(new DispatchLambda(this.this$0, 12), 21))).subscribe(new ForwardingConsumer(new VitalsListUpdater(this.$type, this.this$0, "%", 4), 22), new ForwardingConsumer(new DispatchLambda(this.this$0, 13), 23));
        this.this$0.getClass();
        // The view model's disposables hold the subscription, so disposing them ends a request
        // that is still running.
        this.this$0.disposables.add(subscribe);
        return Unit.INSTANCE;
    }
}
