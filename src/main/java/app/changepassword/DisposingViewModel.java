package app.changepassword;

import app.common.AppFlags;
import com.d2d.mobile.model.ChangePasswordRequest;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiClient;
import network.api.ServiceApi;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * ViewModel that owns a CompositeDisposable and disposes it when cleared, so subscriptions added to it
 * end with the ViewModel.
 */
public final class DisposingViewModel extends ViewModel {
    public final PublishSubject store = PublishSubject.create();
    public final int stateIdle;
    public final int stateLoading;
    public final int stateSuccess;
    public final int stateError;
    public final CompositeDisposable compositeDisposable;

    public DisposingViewModel() {
        stateIdle = 1;
        stateLoading = 2;
        stateSuccess = 3;
        stateError = 4;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The request that sets this new password for the signed-in user, run when subscribed; the
     * answer (ChangePasswordResponse) or the failure goes to the subscriber, and the request ends
     * with this view model.
     */
    public final ObservableOnSubscribe<Object> changePasswordRequest(String password) {
        return emitter -> this.compositeDisposable.add(ApiClient.getRetrofit(false).create(ServiceApi.class)
                .changePassword(new ChangePasswordRequest(password, AppFlags.userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emitter::onNext, emitter::tryOnError));
    }

    @Override // ViewModel
    public final void onCleared() {
        super.onCleared();
        // Dispose after the superclass call; anything added to the set after clearing is not
        // disposed here.
        this.compositeDisposable.dispose();
    }
}
