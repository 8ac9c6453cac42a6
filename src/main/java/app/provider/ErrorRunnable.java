package app.provider;

import app.common.AppUtils;
import app.dialogs.AppHelper;

import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment;

/**
 * Runs on the UI thread when loading the settings failed: logs the error and tells the user.
 */
public final class ErrorRunnable implements Runnable {

    // Every kind handles the error the same way
    public final int kind;
    public final ProviderSettingsFragment fragment;
    public final Throwable error;

    public ErrorRunnable(ProviderSettingsFragment fragment, Throwable error, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void run() {
        // The failure is logged and the user told; the settings list keeps what it showed.
        AppUtils.logThrowable(error);
        AppHelper.showMessageDialog(fragment.requireActivity(), null,
                AppUtils.getLabel(fragment.requireActivity(), "something_went_wrong"));
    }
}
