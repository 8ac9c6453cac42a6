package app.otp;

import android.view.View;

import com.mukesh.OtpView;

/**
 * Submits a one-time code as soon as its last digit is typed, by clicking the screen's verify
 * button, so the button's own checks and progress run as for a tap.
 */
public final class OtpCompletionListener implements OtpView.OnOtpCompletionListener {
    public final View verifyButton;

    public OtpCompletionListener(View verifyButton) {
        this.verifyButton = verifyButton;
    }

    @Override
    public void onOtpCompleted(String otp) {
        if (this.verifyButton.isEnabled()) {
            this.verifyButton.performClick();
        }
    }
}
