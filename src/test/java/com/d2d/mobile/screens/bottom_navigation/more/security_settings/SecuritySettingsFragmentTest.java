/*
 * Checks, against a local BackendServer, that turning on email two-factor sign-in in the security
 * settings first sends a code to the address, refuses a wrong code, and after the right one turns
 * the switch on and stores the flag on the user. The test taps the switch, accepts the verify
 * prompt, types codes into the code screen, then hands that screen's result back to home by hand
 * so the settings screen receives it. find searches fragment managers at every depth for the
 * settings screen, and texts gathers a dialog's texts for message checks.
 */
package com.d2d.mobile.screens.bottom_navigation.more.security_settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.two_fa.TwoFaActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Security settings (More, Security): turning on two-factor sign-in by email first verifies the address
 * with a code sent to it (a wrong code is refused), then the method is on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SecuritySettingsFragmentTest {
    @Test
    public void emailTwoFactorIsTurnedOnAfterTheAddressIsVerified() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            // More, then Security (the row opens the security screen with is_from_more)
            PatientScreens.openMoreRow(home, "Security");
            // The security screen sits under other fragments' child managers, so the search goes
            // to every depth.
            AppStart.until(home, current -> find(home.getSupportFragmentManager()) != null);
            SecuritySettingsFragment security = find(home.getSupportFragmentManager());
            // the email switch, tapped where the page (scrolled) shows it
            MoreScreens.tapScrolled(security.binding5.emailSwitch);
            // the address is not verified yet: the switch stays off and a verify prompt shows
            assertTrue(!security.binding5.emailSwitch.isChecked());
            // The latest dialog is the verify prompt the switch tap showed; its positive button
            // starts the code screen.
            androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            PatientScreens.tapShown(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
            TwoFaActivity code = (TwoFaActivity) AppStart.until(home, TwoFaActivity.class);
            // Each stored request reads as method and path; the whole list is the failure message,
            // so a missing code request shows what was sent instead.
            assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/users/send/2fa-otp/1/email"));
            // The code the server issued for that address and method is read from its accounts, so
            // the test knows the right code.
            String sent = AccountRoutes.of(backend).twoFaCode("ada@example.org", "email");

            // The wrong code always differs from the issued one: if the issued code is 000000 the
            // test types 111111, otherwise 000000.
            code.getBinding().otpView.setText(sent.equals("000000") ? "111111" : "000000");
            PatientScreens.tapShown(code.getBinding().submitButton);
            AppStart.until(code, current -> AppStart.dialogShows("The verification code is not valid."));
            assertTrue(texts(ShadowDialog.getLatestDialog()).contains("The verification code is not valid."));
            // The refusal is closed so the second submit is tapped with no dialog showing.
            ShadowDialog.getLatestDialog().dismiss();

            code.getBinding().otpView.setText(sent);
            PatientScreens.tapShown(code.getBinding().submitButton);
            // The code screen finishing after the right code is the sign that it accepted it.
            AppStart.until(code, current -> code.isFinishing());
            assertTrue(code.isFinishing());
            // the code screen's result goes back to the security settings, which turn the method on
            shadowOf(home).receiveResult(new Intent(home, TwoFaActivity.class), shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
            // Both the switch and the flag stored on the server's first user are awaited, since
            // either may change after the other.
            AppStart.until(home, current -> security.binding5.emailSwitch.isChecked() && Boolean.TRUE.equals(backend.users().get(0).get("is_email_2fa_enabled")));
            assertTrue(security.binding5.emailSwitch.isChecked());
            Map<String, Object> user = backend.users().get(0);
            assertEquals(Boolean.TRUE, user.get("is_email_2fa_enabled"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth first, returns the first settings screen found, with or without a view, or null when
     * there is none.
     */
    static SecuritySettingsFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SecuritySettingsFragment) return (SecuritySettingsFragment) fragment;
            SecuritySettingsFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Every TextView's text in the dialog's window, hidden ones included, in layout order, so
     * contains can match the whole message.
     */
    static List<String> texts(Dialog dialog) {
        List<String> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        return all;
    }

    private static void collect(View view, List<String> all) {
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }
}
