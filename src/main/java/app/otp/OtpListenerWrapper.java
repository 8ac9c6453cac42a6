package app.otp;

import app.common.ProviderBaseActivity;
import sms.SmsCodeCallback;

/**
 * Holds a mode and target activity for SmsReceiver, which fills the matching screen's code field.
 */
public final class OtpListenerWrapper
implements SmsCodeCallback {
    public final int mode;
    public final ProviderBaseActivity target;

    public OtpListenerWrapper(ProviderBaseActivity providerBaseActivity, int mode) {
        this.mode = mode;
        this.target = providerBaseActivity;
    }
}
