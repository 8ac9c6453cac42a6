/*
 * Receives activity results for a VerifyLoginOtpActivity and picks a follow-up by the index fixed
 * at construction. onActivityResult casts the raw result to ActivityResult and hands it to
 * handleResult. Every branch there first clears the activity's nextIntent and acts only when the
 * result code is -1 (Activity.RESULT_OK). On success, indexes 0 and 2 open security settings,
 * index 1 proceeds home, and any other index prepares a ProviderHomeActivity intent; each success
 * then calls launchPendingIntent.
 */
package app.verifyotp;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.logging.ErrorLogger;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int index;
    public final VerifyLoginOtpActivity activity;

    public ActivityResultHandler(VerifyLoginOtpActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // All four branches do the same cast and call, so a result that is not an ActivityResult
        // fails with ClassCastException whatever the index.
        switch (index) {
            case 0:
                handleResult((ActivityResult) obj);
                break;

            case 1:
                handleResult((ActivityResult) obj);
                break;

            case 2:
                handleResult((ActivityResult) obj);
                break;

            default:
                handleResult((ActivityResult) obj);
                break;

        }
    }

    public final void handleResult(ActivityResult result) {

        switch (index) {
            case 0:
                activity.nextIntent = null;
                if (result.getResultCode() == -1) {
                    activity.openSecuritySettings();
                    VerifyLoginOtpActivity.launchPendingIntent(activity);
                }
                break;

            case 1:
                activity.nextIntent = null;
                // Example: index 1 with a cancelled result (code 0) only leaves nextIntent null;
                // with code -1 it calls proceedToHome and then launchPendingIntent.
                if (result.getResultCode() == -1) {
                    activity.proceedToHome();
                    VerifyLoginOtpActivity.launchPendingIntent(activity);
                }
                break;

            case 2:
                activity.nextIntent = null;
                if (result.getResultCode() == -1) {
                    activity.openSecuritySettings();
                    VerifyLoginOtpActivity.launchPendingIntent(activity);
                }
                break;

            default:
                activity.nextIntent = null;
                if (result.getResultCode() == -1) {
                    // Stores the new intent in nextIntent with FLAG_ACTIVITY_CLEAR_TOP; if
                    // building it throws, the error is logged and launchPendingIntent still runs.
                    try {
                        activity.nextIntent = new Intent(activity, ProviderHomeActivity.class);
                        Intent intent = activity.nextIntent;
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } catch (Exception e) {
                        ErrorLogger.logError("openHomeActivity error: ", e, "VerifyOtpActivity");
                    }
                    VerifyLoginOtpActivity.launchPendingIntent(activity);
                }
                break;

        }
    }
}
