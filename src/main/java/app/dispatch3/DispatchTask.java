package app.dispatch3;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import login.VitalsViewModel;

/**
 * Success step of a view model's request stream (kind 5: the profile height update of
 * login.ObservableSubscriber): the server's answer goes on to the outer stream's subscriber, which
 * then completes; the view model's loading state ends with it. [value] is the height the request carried.
 */
public final class DispatchTask implements Function1<Object, Unit> {
    public final VitalsViewModel viewModel;
    public final float value;
    public final ObservableEmitter emitter;
    public final int kind;

    public DispatchTask(VitalsViewModel viewModel, float value, ObservableEmitter emitter, int kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        switch (kind) {
            case 5:
                viewModel.loadingState.postValue(Boolean.FALSE);
                if (result != null) {
                    emitter.onNext(result);
                }
                emitter.onComplete();
                break;
            default:
                throw new IllegalStateException("DispatchTask: no step of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
