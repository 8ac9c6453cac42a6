/*
 * Coroutine body that starts one reload of the vital of the given type and returns straight away.
 * VitalDataLoader kind 7 runs on the io scheduler, its result is flatMapped through the alert
 * handler, and results are observed on the main thread. DispatchLambda kind 14 runs on success
 * before the subscriber, and the chain runs inside the view model's loading state under key 9.
 * Success refreshes the list through VitalsListUpdater kind 5 with the unit "%", and failures go
 * to DispatchLambda kind 15. The subscription goes into the view model's disposables.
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

public final class PercentTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The vital type shared by the loader and the list updater, and copied by create.
     */
    public final /* synthetic */ int $type;
    public final /* synthetic */ DashboardViewModel this$0;

    public PercentTrackCoroutine(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
        this.$type = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PercentTrackCoroutine(this.this$0, this.$type, continuation);
    }

    @Override // ts.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PercentTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Disposable subscribe = LoadingHelper.withLoading(this.this$0, 9, new SingleDoOnSuccess(new SingleFromCallable(new VitalDataLoader(this.$type, 7)).flatMap(new ForwardingConsumer(DataResponseHandler.alertHandler, 24)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new ForwardingConsumer(new DispatchLambda(this.this$0, 14), 25))).subscribe(new ForwardingConsumer(new VitalsListUpdater(this.$type, this.this$0, "%", 5), 26), new ForwardingConsumer(new DispatchLambda(this.this$0, 15), 27));
        this.this$0.getClass();
        // Tracking the subscription in the view model lets it be disposed of together with the
        // view model's other requests.
        this.this$0.disposables.add(subscribe);
        return Unit.INSTANCE;
    }
}
