/*
 * Callback for activity results returned to LoginActivity. One class serves four launchers, told
 * apart by the $r8$classId given at construction. onActivityResult hands every result to
 * handleResult, which picks the branch. Each branch first clears the activity's pendingIntent and
 * acts only when the result code is -1, which is Activity.RESULT_OK. Any other result, such as a
 * cancelled screen, leaves the activity with a null pendingIntent and nothing launched.
 */
package app.login;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.logging.ErrorLogger;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in handleResult: 0 runs the two-factor check, 1 the temporary-password
     * check, 2 opens security settings, and any other value opens the home screen.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoginActivity f$0;

    public /* synthetic */ ActivityResultHandler(LoginActivity loginActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = loginActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                handleResult((ActivityResult) obj);
                return;
            case 1:
                handleResult((ActivityResult) obj);
                return;
            case 2:
                handleResult((ActivityResult) obj);
                return;
            default:
                handleResult((ActivityResult) obj);
                return;
        }
    }

    /**
     * checkNotNullParameter throws on a null result before pendingIntent is touched.
     */
    public final void handleResult(ActivityResult activityResult) {
        int i = this.$r8$classId;
        LoginActivity loginActivity = this.f$0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // pendingIntent is cleared on every result, OK or not, so an intent stored before
                // this launch is not carried into the steps below.
                loginActivity.pendingIntent = null;
                if (activityResult.getResultCode() == -1) {
                    // Only cases 0, 1 and the default call launchPendingIntent after their own
                    // step; case 2 opens settings and launches nothing here.
                    loginActivity.checkTwoFactor();
                    loginActivity.launchPendingIntent();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                loginActivity.pendingIntent = null;
                if (activityResult.getResultCode() == -1) {
                    loginActivity.checkTemporaryPassword();
                    loginActivity.launchPendingIntent();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                loginActivity.pendingIntent = null;
                if (activityResult.getResultCode() == -1) {
                    loginActivity.openSecuritySettings();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                loginActivity.pendingIntent = null;
                if (activityResult.getResultCode() == -1) {
                    try {
                        // The home-screen intent is stored in the shared field rather than started
                        // directly, so launchPendingIntent is the one call that starts it.
                        loginActivity.pendingIntent = new Intent(loginActivity, ProviderHomeActivity.class);
                        Intent intent = loginActivity.pendingIntent;
                        // CLEAR_TOP drops screens already stacked
                        // above the home screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } catch (Exception e) {
                        // If building the intent fails, pendingIntent may still be null from the
                        // reset above, yet launchPendingIntent below is still called.
                        ErrorLogger.logError("openHomeActivity error: ", e, "LoginActivity");
                    }
                    loginActivity.launchPendingIntent();
                    return;
                }
                return;
        }
    }
}
