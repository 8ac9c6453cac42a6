/*
 * Drives the sign-in screens end to end under Robolectric against a local BackendServer, whose
 * base URL reaches the app through a system property, and checks the consent forms screen that a
 * mandatory sign-up consent puts in the sign-in's path. Each test starts its own server, adds a
 * consent form through AccountRoutes, and stops the server in finally. The first three register an
 * account over HTTP, walk from LoginOtpActivity with AppStart's wait helpers, and check
 * agreedConsents on the backend. The private helpers find a row's first CompoundButton and gather
 * the texts of a view tree, so the assertions rest on what the screen displays.
 */
package com.d2d.mobile.screens.consent_form;

import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.change_password.ChangePasswordActivity;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.d2d.mobile.screens.permission.ManagePermissionActivity;
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.shownRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consent forms after a new password: a sign-in with a temporary password asks for a new one, and with a
 * mandatory sign-up consent not agreed to yet the consent forms open next; Agree is refused while the consent
 * is unchecked (a mandatory consent is left) and, once it is checked, the agreement reaches the backend. The sign-in
 * with a code and the one with a password open the consent forms the same way, and their agreement goes on to the
 * security settings that end the sign-in (then home); an optional consent does not hold the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConsentFormsActivityTest {
    @Test
    public void aMandatoryConsentIsAgreedAfterTheNewPassword() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        // The server is started before the property is set, so ApiClient reads this test's
        // address. The finally block stops the server even when an assertion fails.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // The account is registered directly over HTTP by posting JSON to the provider
            // register route, not through the app's screens. Any reply other than 200 fails the
            // test right here.
            HttpURLConnection register = (HttpURLConnection) new URL(base + "service/v1/provider/register").openConnection();
            register.setDoOutput(true);
            register.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = register.getOutputStream()) {
                out.write("{\"first_name\":\"Ada\",\"email_id\":\"ada@example.org\",\"password\":\"Tmp123456x\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, register.getResponseCode());
            // the password is a temporary one, as the forgotten-password e-mail gives it
            backend.users().get(0).put("is_temporary_password", true);
            // With both flags set, the test expects the password sign-in to open
            // ChangePasswordActivity before any consent screen.
            backend.users().get(0).put("is_temporary_password_expired", false);
            AccountRoutes routes = AccountRoutes.of(backend);
            // The returned id is what agreedConsents must list once Agree succeeds. The last
            // argument marks the form mandatory, unlike the optional-consent test, which passes
            // false.
            int terms = routes.addConsentForm("signup", 1, "Terms of care", true);

            // The cast assumes the app opens at LoginOtpActivity. Any other first screen fails
            // here with a ClassCastException.
            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            start.getBinding().input.setText("ada@example.org");
            PatientScreens.tapShown(start.getBinding().tvUsePasswordToLogin);
            LoginActivity login = (LoginActivity) AppStart.until(start, LoginActivity.class);
            login.getBinding().etPassword.setText("Tmp123456x");
            MoreScreens.tapScrolled(login.getBinding().btnLogin);
            ChangePasswordActivity change = (ChangePasswordActivity) AppStart.until(login, ChangePasswordActivity.class);
            change.getBinding().newPasswordInput.setText("Newpass12");
            change.getBinding().confirmInput.setText("Newpass12");
            // Both fields hold a value that meets the password rule. The success dialog is then
            // confirmed with its positive button, and only after that does the test wait for the
            // consent screen.
            change.getBinding().btnSend.performClick();
            AppStart.until(change, current -> AppStart.dialogShows("The password was changed."));
            androidx.appcompat.app.AlertDialog changed = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            changed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Activity shown = AppStart.until(change, ConsentFormsActivity.class);
            // String.valueOf(shown) makes a failure name the screen that appeared instead.
            assertTrue(String.valueOf(shown), shown instanceof ConsentFormsActivity);
            ConsentFormsActivity forms = (ConsentFormsActivity) shown;

            // the consent's row where the screen put it, on the default window
            RecyclerView list = forms.getBinding().recyclerView;
            // shownRow takes row 0 as laid out on the screen. A null means the list has not drawn
            // it, which the next assertion reports by message.
            View row = shownRow(list, 0);
            assertTrue("the consent's row on the screen", row != null);
            assertTrue(texts(row).toString(), texts(row).contains("I agree to Terms of care"));
            // First Agree with the switch still off: a dialog containing "Agree to the consent"
            // must show, and the backend must record no agreement, hence the empty list below.
            tapShown(forms.getBinding().btnAgree);
            AppStart.follow(forms, 300);
            assertTrue(texts(dialogView()).toString(), texts(dialogView()).contains("Agree to the consent"));
            ShadowDialog.getLatestDialog().dismiss();
            assertEquals(Collections.emptyList(), routes.agreedConsents("ada@example.org"));

            // The row is looked up again instead of reusing the earlier view, so the switch is
            // found in the row as currently shown. follow lets the change settle before isChecked
            // is read.
            tapShown(consentSwitch(shownRow(list, 0)));
            AppStart.follow(forms, 1000);
            assertTrue(consentSwitch(shownRow(list, 0)).isChecked());
            tapShown(forms.getBinding().btnAgree);
            // Waits until the activity is finishing, then requires the backend to list exactly the
            // one mandatory form's id.
            AppStart.until(forms, current -> forms.isFinishing());
            assertEquals(Collections.singletonList(terms), routes.agreedConsents("ada@example.org"));
            // the agreement's reply closes the consents
            assertTrue(forms.isFinishing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aMandatoryConsentIsAgreedAfterTheSignInCode() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // The body carries no password, so this account signs in with the code the backend
            // issues.
            register(base, "{\"first_name\":\"Ada\",\"email_id\":\"ada@example.org\"}");
            AccountRoutes routes = AccountRoutes.of(backend);
            int terms = routes.addConsentForm("signup", 1, "Terms of care", true);

            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            start.getBinding().input.setText("ada@example.org");
            // btnNext asks for a code rather than switching to the password screen.
            start.getBinding().btnNext.performClick();
            VerifyLoginOtpActivity verify = (VerifyLoginOtpActivity) AppStart.until(start, VerifyLoginOtpActivity.class);
            // The code is read from the backend for this address, standing in for what the e-mail
            // would carry.
            verify.getBinding().otpView.setText(backend.loginCode("ada@example.org"));
            verify.getBinding().btnOtpVerify.performClick();
            Activity shown = AppStart.until(verify, ConsentFormsActivity.class);
            assertTrue(String.valueOf(shown), shown instanceof ConsentFormsActivity);
            ConsentFormsActivity forms = (ConsentFormsActivity) shown;

            agree(forms);
            assertEquals(Collections.singletonList(terms), routes.agreedConsents("ada@example.org"));
            // the screen's OK goes back to the code screen, which goes on to the security settings, then home
            shadowOf(verify).receiveResult(new Intent(verify, ConsentFormsActivity.class), shadowOf(forms).getResultCode(), null);
            Activity settings = AppStart.until(verify, SecuritySettingsActivity.class);
            assertTrue(String.valueOf(settings), settings instanceof SecuritySettingsActivity);
            // Skip is found by its text in the settings screen's view tree. The confirming
            // dialog's positive button then must lead to ManagePermissionActivity.
            AppStart.tap(settings.getWindow().getDecorView(), "Skip");
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppStart.until(settings, ManagePermissionActivity.class) instanceof ManagePermissionActivity);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aMandatoryConsentIsAgreedAfterThePassword() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // This is the same consent flow, reached from LoginActivity with a password that is
            // not temporary, so no change-password step comes first.
            register(base, "{\"first_name\":\"Ada\",\"email_id\":\"ada@example.org\",\"password\":\"Secret123\"}");
            AccountRoutes routes = AccountRoutes.of(backend);
            int terms = routes.addConsentForm("signup", 1, "Terms of care", true);

            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            start.getBinding().input.setText("ada@example.org");
            PatientScreens.tapShown(start.getBinding().tvUsePasswordToLogin);
            LoginActivity login = (LoginActivity) AppStart.until(start, LoginActivity.class);
            login.getBinding().etPassword.setText("Secret123");
            MoreScreens.tapScrolled(login.getBinding().btnLogin);
            Activity shown = AppStart.until(login, ConsentFormsActivity.class);
            assertTrue(String.valueOf(shown), shown instanceof ConsentFormsActivity);
            ConsentFormsActivity forms = (ConsentFormsActivity) shown;

            agree(forms);
            assertEquals(Collections.singletonList(terms), routes.agreedConsents("ada@example.org"));
            // The result goes to login, the screen that opened the consent screen in this path.
            shadowOf(login).receiveResult(new Intent(login, ConsentFormsActivity.class), shadowOf(forms).getResultCode(), null);
            Activity settings = AppStart.until(login, SecuritySettingsActivity.class);
            assertTrue(String.valueOf(settings), settings instanceof SecuritySettingsActivity);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void anOptionalConsentDoesNotHoldTheSignIn() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // false marks the form optional. This test does not register an account itself and
            // leaves that to AppStart.signIn.
            AccountRoutes.of(backend).addConsentForm("signup", 1, "News by e-mail", false);
            // only the mandatory consents left to sign count: the sign-in asks for them and goes on to home
            Activity shown = AppStart.signIn(backend, "ada@example.org", "provider");
            // The request log must show the consent-forms fetch, so the check did run and still
            // let the sign-in reach ProviderHomeActivity.
            assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/patients/consent-forms"));
            assertTrue(String.valueOf(shown), shown instanceof com.d2d.mobile.screens.home.ProviderHomeActivity);
        } finally {
            backend.stop();
        }
    }

    /** Checks the first consent's switch and taps Agree, where the screen put them; the agreement's reply closes the screen. */
    private static void agree(ConsentFormsActivity forms) throws Exception {
        RecyclerView list = forms.getBinding().recyclerView;
        View row = shownRow(list, 0);
        assertTrue("the consent's row on the screen", row != null);
        tapShown(consentSwitch(row));
        // follow lets the switch change settle before Agree is tapped. With the switch off, Agree
        // shows the refusal dialog instead of sending.
        AppStart.follow(forms, 1000);
        tapShown(forms.getBinding().btnAgree);
        // Returns only once forms is finishing, so callers can read the backend and forms' result
        // code right after.
        AppStart.until(forms, current -> forms.isFinishing());
        assertTrue(forms.isFinishing());
    }

    /**
     * Posts the given JSON to the register route and fails the test unless the reply is 200. The
     * try-with-resources closes the body stream before getResponseCode sends the request and reads
     * the reply.
     */
    private static void register(String base, String json) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(base + "service/v1/provider/register").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, register.getResponseCode());
    }

    /**
     * Returns null when no dialog has been shown or the latest one is closed. texts then yields an
     * empty list for that null.
     */
    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /**
     * Searches depth first, the view itself included, and returns the first CompoundButton found,
     * or null when the tree has none.
     */
    private static CompoundButton consentSwitch(View view) {
        if (view instanceof CompoundButton) return (CompoundButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = consentSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects texts in depth-first order.
     */
    private static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        collect(view, all);
        return all;
    }

    private static void collect(View view, List<String> all) {
        if (view == null) return;
        // Only shown TextViews count, so a hidden label cannot satisfy a contains check. A null
        // root adds nothing.
        if (view instanceof TextView && view.isShown()) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }
}
