package app.loginotp;

import androidx.lifecycle.ViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiClient;
import network.api.ServiceApi;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Holds validation results for the login OTP screen. Error codes are 1 for empty input and 2 for a
 * missing country code; 0 means valid.
 */
public final class LoginOtpViewModel extends ViewModel {
    public final int countryCodeErrorCode;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final int emptyErrorCode = 1;
    public final PublishSubject validationSubject;

    public LoginOtpViewModel() {
        this.validationSubject = PublishSubject.create();
        this.countryCodeErrorCode = 2;
    }

    /**
     * The request that sends a sign-in code to this e-mail address or phone number (a provider
     * account), run when subscribed; the answer (CommonResponse) or the failure goes to the
     * subscriber, and the request ends with this view model.
     */
    public final ObservableOnSubscribe<Object> sendOtpRequest(String emailPhone) {
        return emitter -> this.compositeDisposable.add(ApiClient.getRetrofit(false).create(ServiceApi.class)
                .sendLoginOtp(emailPhone, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emitter::onNext, emitter::tryOnError));
    }

    @Override // ViewModel
    public final void onCleared() {
        super.onCleared();
        // Disposes subscriptions held here when the screen's view model is cleared.
        this.compositeDisposable.dispose();
    }
}
