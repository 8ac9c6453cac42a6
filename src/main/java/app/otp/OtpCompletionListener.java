package app.otp;

import android.view.View;

import com.d2d.mobile.screens.otp.OtpActivity;
import com.mukesh.OtpView;

/**
 * Submits a one-time code as soon as its last digit is typed, by clicking the screen's verify
 * button, so the button's own checks and progress run as for a tap. On the code check of an
 * account's address (OtpActivity) the code is kept first as the code its verify button sends.
 */
public final class OtpCompletionListener implements OtpView.OnOtpCompletionListener {
    public final View verifyButton;
    public final OtpActivity activity;

    public OtpCompletionListener(View verifyButton) {
        this(null, verifyButton);
    }

    public OtpCompletionListener(OtpActivity activity, View verifyButton) {
        this.activity = activity;
        this.verifyButton = verifyButton;
    }

    @Override
    public void onOtpCompleted(String otp) {
        if (this.activity != null) {
            this.activity.otpCode = otp;
        }
        if (this.verifyButton.isEnabled()) {
            this.verifyButton.performClick();
        }
    }
}
