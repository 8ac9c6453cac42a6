/*
 * Runnable bound to a ChangePasswordActivity that hides its progress indicator and then moves to
 * the security settings screen; either action value runs the same two steps.
 */
package app.changepassword;

import kotlin.jvm.internal.Intrinsics;
import com.d2d.mobile.screens.change_password.ChangePasswordActivity;

public final class PasswordChangeRunnable implements Runnable {
    public final int action;
    public final ChangePasswordActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        ChangePasswordActivity activity2 = this.activity;
        // Both branches check the activity for null first, so a null activity fails here before
        // any UI call is made.
        switch (this.action) {
            case 0:
                int i = ChangePasswordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Progress is hidden before navigating, so the indicator is not left showing on
                // the screen being left.
                activity2.hideProgress();
                activity2.navigateToSecuritySettings();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.hideProgress();
                activity2.navigateToSecuritySettings();
                return;
        }
    }

    public PasswordChangeRunnable(ChangePasswordActivity changePasswordActivity, int action) {
        this.action = action;
        this.activity = changePasswordActivity;
    }
}
