package listeners;

import app.logging.Logger2;

import com.d2d.mobile.screens.passcode.PasscodeActivity;
import com.hanks.passcodeview.PasscodeView;

/**
 * Ends the passcode screen once the pad reports an outcome. In set mode the confirmed passcode is
 * stored under "passcode" (what the check mode and the lock screen read back); either mode then
 * closes the screen with RESULT_OK (-1), which the launching screen reads.
 */
public final class PasscodeChangeListener implements PasscodeView.PasscodeViewListener {
    public final PasscodeActivity activity;

    public PasscodeChangeListener(PasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String number) {
        if (this.activity.isSetPasscode) {
            Logger2.putString("passcode", number);
        }
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public final void onFail() {
        // A wrong entry keeps the screen open for another try; the pad already shows the tip.
        Logger2.log("passcode did not match", false);
    }
}
