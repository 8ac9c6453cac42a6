package app.otp;

import app.common.ProviderBaseActivity;
import app.listener.ResultListener;

/**
 * Holds a mode and target activity for ResultListener; no callbacks are overridden here.
 */
public final class OtpListenerWrapper
implements ResultListener {
    public final int mode;
    public final ProviderBaseActivity target;

    public OtpListenerWrapper(ProviderBaseActivity providerBaseActivity, int mode) {
        this.mode = mode;
        this.target = providerBaseActivity;
    }
}
