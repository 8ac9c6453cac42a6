/*
 * Restarts the app from the splash screen through a chain of three instances of itself. Step 0
 * posts step 1 to the main looper after 1000 ms. Step 1 runs step 2 on the fragment's activity UI
 * thread. Any other step launches SplashActivity in a fresh task and finishes the current
 * activity.
 */
package app.provider;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment;
import com.d2d.mobile.screens.splash_screen.SplashActivity;

public final class ProviderSettingsRunnable implements Runnable {

    // 0: wait a second, 1: switch to the UI thread, otherwise restart from the splash screen
    public final int step;
    public final ProviderSettingsFragment fragment;

    public ProviderSettingsRunnable(ProviderSettingsFragment fragment, int step) {
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                new Handler(Looper.getMainLooper()).postDelayed(new ProviderSettingsRunnable(fragment, 1), 1000L);
                return;
            case 1:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached once the delay has passed.
                fragment.requireActivity().runOnUiThread(new ProviderSettingsRunnable(fragment, 2));
                return;
            default:
                Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the existing back stack, so the
                // splash screen becomes the only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.requireActivity().startActivity(intent);
                fragment.requireActivity().finish();
                return;
        }
    }
}
