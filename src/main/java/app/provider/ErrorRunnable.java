package app.provider;

import android.view.View;

import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment;

/**
 * Runs on error to stop loading state and pass the error on.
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
        // Marks the request done before handling, so the fragment does not treat it as still in
        // flight.
        fragment.requestFinished = true;
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        fragment.handleError(error);
    }
}
