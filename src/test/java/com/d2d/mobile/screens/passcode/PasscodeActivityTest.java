package com.d2d.mobile.screens.passcode;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.logging.Logger2;
import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app passcode (More, Security): the passcode switch sets one, typed twice (a different second entry is
 * refused); change passcode first checks the stored one (a wrong one is refused), then sets the new one; the idle
 * time is picked, and the next return after it asks for the passcode.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PasscodeActivityTest {
    @Test
    public void passcodeIsSetThenChangedAfterTheOldOneIsChecked() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            PatientScreens.openMoreRow(home, "Security");
            AppStart.until(home, current -> find(home.getSupportFragmentManager()) != null);
            SecuritySettingsFragment security = find(home.getSupportFragmentManager());
            MoreScreens.tapScrolled(security.binding5.passcodeSwitch);

            PasscodeActivity set = (PasscodeActivity) AppStart.until(home, PasscodeActivity.class);
            type(set, "1234");
            assertEquals("Enter the passcode again", set.getBinding().passcodeView.tv_input_tip.getText().toString());
            type(set, "4321");
            assertFalse(set.isFinishing());
            type(set, "1234");
            assertTrue(set.isFinishing());
            assertEquals("1234", Logger2.getString("passcode", ""));
            back(home, set);
            assertTrue(security.binding5.passcodeSwitch.isChecked());

            // change passcode: offered when the screen opens with a passcode stored (back to More, Security again); the
            // stored one is asked first
            home.getOnBackPressedDispatcher().onBackPressed();
            SecuritySettingsFragment first = security;
            PatientScreens.openMoreRow(home, "Security");
            AppStart.until(home, current -> find(home.getSupportFragmentManager()) != null && find(home.getSupportFragmentManager()) != first);
            security = find(home.getSupportFragmentManager());
            MoreScreens.tapScrolled(security.binding5.fkAppSettingsHeading);
            PasscodeActivity check = (PasscodeActivity) AppStart.until(home, PasscodeActivity.class);
            type(check, "9999");
            assertFalse(check.isFinishing());
            type(check, "1234");
            assertTrue(check.isFinishing());
            PasscodeActivity again = (PasscodeActivity) back(home, check);
            type(again, "5678");
            type(again, "5678");
            assertEquals("5678", Logger2.getString("passcode", ""));

            // the idle time row offers 1 to 15 minutes (5 at first); 2 is picked
            MoreScreens.tapScrolled(security.binding5.thirdRowSettings);
            AlertDialog minutes = (AlertDialog) ShadowDialog.getLatestDialog();
            NumberPicker picker = picker(minutes.getWindow().getDecorView());
            assertEquals(5, picker.getValue());
            picker.setValue(2);
            PatientScreens.tapShown(minutes.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("2", security.binding5.fkAppSettingsSDesc.getText().toString());

            // away for longer than the idle time (2 minutes), the app asks for the passcode when it comes back, with
            // no way back
            LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            // the stored setting is read off the main thread, then the lock shows 300 ms later
            PasscodeActivity lock = (PasscodeActivity) AppStart.until(home, PasscodeActivity.class);
            assertTrue(lock.noBack);
            type(lock, "5678");
            assertTrue(lock.isFinishing());
        } finally {
            backend.stop();
        }
    }

    /** Taps the digits on the passcode pad and lets its animations end. */
    private static void type(PasscodeActivity screen, String digits) {
        for (char digit : digits.toCharArray()) press(screen.getBinding().passcodeView, String.valueOf(digit));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void press(View view, String key) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(key)) PatientScreens.tapShown(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) press(((ViewGroup) view).getChildAt(i), key);
        }
    }

    /** The minutes picker a dialog shows. */
    private static NumberPicker picker(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = picker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Hands the closed passcode screen's result back to the security settings that launched it; returns the screen shown then. */
    private static android.app.Activity back(ProviderHomeActivity home, PasscodeActivity closed) throws Exception {
        int requestCode = shadowOf(home).getNextStartedActivityForResult().requestCode;
        home.getActivityResultRegistry().dispatchResult(requestCode, shadowOf(closed).getResultCode(), null);
        return AppStart.follow(home, 1500);
    }

    private static SecuritySettingsFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SecuritySettingsFragment) return (SecuritySettingsFragment) fragment;
            SecuritySettingsFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
