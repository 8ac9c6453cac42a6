package app.loginotp;

import androidx.lifecycle.ViewModel;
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

    @Override // ViewModel
    public final void onCleared() {
        super.onCleared();
        // Disposes subscriptions held here when the screen's view model is cleared.
        this.compositeDisposable.dispose();
    }
}
