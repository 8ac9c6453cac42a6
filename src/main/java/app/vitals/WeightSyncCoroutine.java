/*
 * Coroutine body that starts one reload of the vital of the given type and returns immediately.
 * VitalDataLoader kind 13 runs on the io scheduler, its result is flatMapped through the
 * steps-vital function, and delivery moves to the main thread. DispatchCallback kind 3 runs as a
 * success side effect, and the chain is wrapped in the view model's loading state under key 17.
 * Success goes to VitalsUnitUpdater kind 3, which receives no unit string, and errors go to
 * DispatchCallback kind 4. All four callbacks are wrapped in Function1Adapter kinds 26 to 29, and
 * the subscription joins the view model's disposables.
 */
package app.vitals;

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

public final class WeightSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The vital type passed to VitalDataLoader and VitalsUnitUpdater, and copied into each
     * instance create makes.
     */
    public final /* synthetic */ int $type;
    public final /* synthetic */ DashboardViewModel this$0;

    public WeightSyncCoroutine(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
        this.$type = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeightSyncCoroutine(this.this$0, this.$type, continuation);
    }

    @Override // ts.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Disposable subscribe = LoadingHelper.withLoading(this.this$0, 17, new SingleDoOnSuccess(new SingleFromCallable(new VitalDataLoader(this.$type, 13)).flatMap(new Function1Adapter(VitalsChatCallback.STEPS_VITAL, 26)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new Function1Adapter(new DispatchCallback(this.this$0, 3), 27))).subscribe(new Function1Adapter(new VitalsUnitUpdater(this.$type, this.this$0, 3), 28), new Function1Adapter(new DispatchCallback(this.this$0, 4), 29));
        this.this$0.getClass();
        // Adding the subscription to the view model's disposables lets the view model dispose of
        // it with its other requests.
        this.this$0.disposables.add(subscribe);
        return Unit.INSTANCE;
    }
}
