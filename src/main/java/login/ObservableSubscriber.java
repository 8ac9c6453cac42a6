/*
 * Creates the emission logic for an Observable that re-emits through a wrapped source. On
 * subscribe it subscribes to the source on the IO scheduler and delivers on the Android main
 * thread. Items go to DispatchTask together with the view model, the user id and the emitter.
 * Errors go to ApiResponseHandler with the emitter, and completion goes to CompletionLogRunnable.
 * The resulting subscription is added to VitalsViewModel.disposables, so onCleared there disposes
 * it.
 */
package login;

import app.dispatch3.DispatchTask;
import app.health2.CompletionLogRunnable;
import ui.unitmeasurement.ApiResponseHandler;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;

public final class ObservableSubscriber implements ObservableOnSubscribe {
    /**
     * Passed unchanged to DispatchTask for each item the source delivers.
     */
    public final float $userId;
    public final Observable source;
    public final VitalsViewModel viewModel;

    public ObservableSubscriber(Observable $updateObservable, VitalsViewModel $viewModel, float $userId) {

        this.source = $updateObservable;
        this.viewModel = $viewModel;
        this.$userId = $userId;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Observable $updateObservable = this.source;
        Intrinsics.checkNotNullParameter($updateObservable, "$updateObservable");
        VitalsViewModel this$0 = this.viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Storing the Disposable in the view model's CompositeDisposable ties the upstream
        // subscription to the view model's lifetime rather than to the emitter.
        this$0.disposables.add($updateObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new DispatchTask(this$0, this.$userId, emitter, 5), 4), new FunctionConsumer(new ApiResponseHandler(28, emitter), 5), new CompletionLogRunnable(3)));
    }
}
