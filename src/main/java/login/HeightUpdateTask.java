package login;

import com.d2d.mobile.model.user_login.LoginResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Sends a profile height update and hands the server's answer to the subscriber on the main thread;
 * the call is kept with the view model's disposables. [heightCm] is the height the request carries.
 */
public final class HeightUpdateTask implements ObservableOnSubscribe<LoginResponse> {
    public final Observable<LoginResponse> request;
    public final VitalsViewModel viewModel;
    public final float heightCm;

    public HeightUpdateTask(Observable<LoginResponse> request, VitalsViewModel viewModel, float heightCm) {
        this.request = request;
        this.viewModel = viewModel;
        this.heightCm = heightCm;
    }

    @Override
    public void subscribe(ObservableEmitter<LoginResponse> emitter) {
        Disposable disposable = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete);
        viewModel.disposables.add(disposable);
    }
}
