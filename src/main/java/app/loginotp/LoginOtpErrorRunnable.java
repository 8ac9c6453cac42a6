/*
 * Handles a failure from the login screen's label requests and runs later with the throwable it
 * was built with. Both branches re-enable the screen, pass the error to handleSentryError and log
 * it. Code 0 also hides the progress indicator and tags its log as callAppLabels; any other code
 * tags it as updateLabelsFromLocale.
 */
package app.loginotp;

import app.common.AppUtils;
import app.logging.Logger2;

import com.d2d.mobile.screens.login_otp.LoginOtpActivity;

public final class LoginOtpErrorRunnable implements Runnable {

    public final int action;
    public final LoginOtpActivity activity;
    public final Throwable error;

    public LoginOtpErrorRunnable(LoginOtpActivity loginOtpActivity, Throwable th, int i) {
        this.action = i;
        this.activity = loginOtpActivity;
        this.error = th;
    }

    @Override
    public final void run() {
        int i = this.action;
        Throwable th = this.error;
        LoginOtpActivity loginOtpActivity = this.activity;
        switch (i) {
            case 0:
                // Re-enabled first, so the screen is usable again even if reporting or logging
                // throws.
                loginOtpActivity.isEnabled = true;
                loginOtpActivity.hideProgress();
                AppUtils.handleSentryError(th);
                Logger2.logTagged("LoginOtpActivity", "callAppLabels error: " + th);
                return;
            default:
                loginOtpActivity.isEnabled = true;
                AppUtils.handleSentryError(th);
                Logger2.logTagged("LoginOtpActivity", "updateLabelsFromLocale error: " + th);
                return;
        }
    }
}
