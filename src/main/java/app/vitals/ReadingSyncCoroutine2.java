/*
 * Coroutine body that starts one reload of the vital of the given type and returns at once.
 * VitalDataLoader kind 5 runs on the io scheduler, its result is flatMapped through the support
 * handler, and delivery switches to the main thread. DispatchLambda kind 10 runs as a success side
 * effect, and the chain sits inside the view model's loading state under key 7. Success refreshes
 * the list through VitalsListUpdater kind 3 with an empty unit, and errors go to DispatchLambda
 * kind 11. The subscription is kept in the view model's disposables.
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

public final class ReadingSyncCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The vital type used by the loader and the list updater; create copies it into each new
     * instance.
     */
    public final /* synthetic */ int $type;
    public final /* synthetic */ DashboardViewModel this$0;

    public ReadingSyncCoroutine2(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
        this.$type = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadingSyncCoroutine2(this.this$0, this.$type, continuation);
    }

    @Override // ts.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadingSyncCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Disposable subscribe = LoadingHelper.withLoading(this.this$0, 7, new SingleDoOnSuccess(new SingleFromCallable(new VitalDataLoader(this.$type, 5)).flatMap(new ForwardingConsumer(DataResponseHandler.supportHandler, 16)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new ForwardingConsumer(new DispatchLambda(this.this$0, 10), 17))).subscribe(new ForwardingConsumer(new VitalsListUpdater(this.$type, this.this$0, "", 3), 18), new ForwardingConsumer(new DispatchLambda(this.this$0, 11), 19));
        this.this$0.getClass();
        // Holding the subscription in the view model's container means disposing that container
        // also stops this request.
        this.this$0.disposables.add(subscribe);
        return Unit.INSTANCE;
    }
}
