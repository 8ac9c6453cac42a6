/*
 * Error handlers for LoginActivity's network calls, each run as a Runnable holding the failed
 * call's Throwable, with $r8$classId choosing the handler. Every branch reports the error through
 * AppUtils.handleSentryError.
 */
package app.login;

import app.common.AppUtils;
import app.common.AppFlags;
import app.logging.Logger2;

import com.d2d.mobile.screens.login_screen.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class LoginErrorTask implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoginActivity f$0;
    public final /* synthetic */ Throwable f$1;

    public /* synthetic */ LoginErrorTask(LoginActivity loginActivity, Throwable th, int i) {
        this.$r8$classId = i;
        this.f$0 = loginActivity;
        this.f$1 = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$r8$classId;
        Throwable th = this.f$1;
        LoginActivity loginActivity = this.f$0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // A failed label fetch does not stop login: the spinner is hidden, the activity is
                // marked active, and handleLoginResponse continues as it would after success.
                loginActivity.hideProgress();
                boolean enabled = AppFlags.enabled;
                AppUtils.handleSentryError(th);
                Logger2.log("LoginActivity", "callAppLabels error: " + th);
                loginActivity.isActive = true;
                loginActivity.handleLoginResponse();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Only marks the activity active again and reports the error; no progress view is
                // touched.
                loginActivity.isActive = true;
                boolean enabled2 = AppFlags.enabled;
                AppUtils.handleSentryError(th);
                return;
            default:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                boolean enabled3 = AppFlags.enabled;
                int i2 = LoginActivity.DEFAULT_MODE;
                // Stops the progress shown on the login button so the user can press it again.
                AppUtils.stopButtonProgress(loginActivity, loginActivity.getBinding().btnLogin);
                Logger2.log("LoginActivity", "userLoginCall error: " + th);
                AppUtils.handleSentryError(th);
                return;
        }
    }
}
