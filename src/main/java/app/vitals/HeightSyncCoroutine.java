/*
 * Coroutine body that starts one reload of the vital of the given type for the dashboard view
 * model and returns at once. It builds a Single that runs VitalDataLoader kind 14 on the io
 * scheduler, flatMaps it through the body-vital function, and delivers on the main thread.
 * DispatchCallback kind 9 runs as a success side effect, and the whole chain is wrapped in the
 * view model's loading state under key 19. Success updates the vitals list with the unit "cm",
 * errors go to DispatchCallback kind 10, and the subscription joins the view model's disposables.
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

public final class HeightSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The vital type passed to VitalDataLoader and VitalsListUpdater, copied into each fresh
     * instance made by create.
     */
    public final /* synthetic */ int $type;
    public final /* synthetic */ DashboardViewModel this$0;

    public HeightSyncCoroutine(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
        this.$type = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeightSyncCoroutine(this.this$0, this.$type, continuation);
    }

    @Override // ts.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HeightSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Disposable subscribe = LoadingHelper.withLoading(this.this$0, 19, new SingleDoOnSuccess(new SingleFromCallable(new VitalDataLoader(this.$type, 14)).flatMap(new FunctionAdapter(VitalsChatCallback.BODY_VITAL, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new FunctionAdapter(new DispatchCallback(this.this$0, 9), 5))).subscribe(new FunctionAdapter(new VitalsListUpdater(this.$type, this.this$0, "cm", 8), 6), new FunctionAdapter(new DispatchCallback(this.this$0, 10), 7));
        this.this$0.getClass();
        // Keeping the subscription in the view model's container lets the view model dispose of it
        // along with its other requests.
        this.this$0.disposables.add(subscribe);
        return Unit.INSTANCE;
    }
}
