/*
 * Handles errors from two sign-up calls, chosen by mode. Mode 0 handles the error logged as a
 * callAppLabels failure. It hides progress, reports and logs the error, then still opens
 * OtpActivity marked as coming from sign-up and finishes the sign-up screen. Any other mode
 * handles a failed sign-up request: it stops the sign-up button's progress and reports and logs
 * the error, leaving the user on the screen.
 */
package app.signup.callbacks;

import android.content.Intent;

import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.screens.otp.OtpActivity;
import com.d2d.mobile.screens.signup.SignupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignupErrorRunnable implements Runnable {
    public final int mode;
    public final SignupActivity activity;
    public final Throwable error;
    public SignupErrorRunnable(SignupActivity signupActivity, Throwable th, int i2) {
        this.mode = i2;
        this.activity = signupActivity;
        this.error = th;
    }

    @Override
    public final void run() {
        Throwable e = this.error;
        SignupActivity signupActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                signupActivity.hideProgress();
                boolean flag = AppFlags.flag;
                AppUtils.handleSentryError(e);
                Logger2.logError("SignupActivity", "callAppLabels error: " + e);
                Intent intent = new Intent(signupActivity, OtpActivity.class);
                // Tells the OTP screen it was reached from sign-up, even though this is the error
                // path.
                intent.putExtra("is_from_signup", true);
                signupActivity.startActivity(intent);
                signupActivity.finish();
                // Records on the activity that the OTP screen has been opened.
                signupActivity.otpNavigated = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                boolean flag2 = AppFlags.flag;
                int i2 = SignupActivity.$stable;
                CircularProgressButton btnSignup = signupActivity.getBinding().btnSignup;
                Intrinsics.checkNotNullExpressionValue(btnSignup, "binding.btnSignup");
                // Stops the button's progress state so the user can submit again after the
                // failure.
                AppUtils.stopButtonProgress(signupActivity, btnSignup);
                AppUtils.handleSentryError(e);
                Logger2.logError("SignupActivity", "userSignup error: " + e);
                return;
        }
    }
}
