/*
 * Receives activity results for the OTP screen, with the mode picking how a result is applied. In
 * mode 0, a RESULT_OK (-1) result saves is_login as true through Logger2, opens security settings
 * and finishes the OTP screen. In any other mode, a RESULT_OK result copies the returned country
 * code into the update dialog's label. Results with any other code are ignored.
 */
package app.otp;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.UpdateEmailPhoneBinding;
import app.logging.Logger2;

import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.otp.OtpActivity;

public final class OtpResultCallback
implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final OtpActivity activity;

    public final void handleResult(ActivityResult activityResult) {
        int mode = this.mode;
        OtpActivity otpActivity = this.activity;
        switch (mode) {
            case 0:
                if (activityResult.getResultCode() == -1) {
                    int defaultFlags = OtpActivity.DEFAULT_FLAGS;
                    otpActivity.getClass();
                    Logger2.saveValue("is_login", Boolean.TRUE);
                    Intent intent = new Intent(otpActivity, SecuritySettingsActivity.class);
                    // Passes along whether the flow started from signup, and marks that the screen
                    // was opened from OTP.
                    intent.putExtra("is_from_signup", otpActivity.isFromSignup);
                    intent.putExtra("is_from_otp", true);
                    otpActivity.startActivity(intent);
                    // Finishing removes the OTP screen from the back stack, so Back does not
                    // return to it.
                    otpActivity.finish();
                }
                return;
            default:
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // Without the intent_country_code extra, or when the dialog binding is null,
                    // the label stays unchanged.
                    if (data != null && data.hasExtra("intent_country_code")) {
                        String countryCode = data.getStringExtra("intent_country_code");
                        UpdateEmailPhoneBinding otpLayoutBinding = otpActivity.unusedBinder;
                        TextView countryCodeView;
                        if (otpLayoutBinding != null) {
                            countryCodeView = otpLayoutBinding.tvCountryCodeValue;
                        } else {
                            countryCodeView = null;
                        }
                        if (countryCodeView != null) {
                            countryCodeView.setText(countryCode);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Both cases call handleResult, which does its own switch on mode.
        switch (this.mode) {
            case 0:
                handleResult(result);
                return;
            default:
                handleResult(result);
                return;
        }
    }

    public OtpResultCallback(OtpActivity otpActivity, int mode) {
        this.mode = mode;
        this.activity = otpActivity;
    }
}
