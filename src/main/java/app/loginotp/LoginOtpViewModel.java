package app.loginotp;

import androidx.lifecycle.p1_2;

/**
 * Holds validation results for the login OTP screen. Error codes are 1 for empty input and 2 for a
 * missing country code; 0 means valid.
 */
public final class LoginOtpViewModel extends p1_2 {
    public final int countryCodeErrorCode;
    public final sq.b_2 disposables = new sq.b_2(0);
    public final int emptyErrorCode = 1;
    public final mr.f_2 validationSubject;

    public LoginOtpViewModel() {
        this.validationSubject = mr.f_2.z();
        this.countryCodeErrorCode = 2;
    }

    @Override // androidx.lifecycle.p1_2
    public final void onCleared() {
        super.onCleared();
        // Disposes subscriptions held here when the screen's view model is cleared.
        this.disposables.dispose();
    }
}
