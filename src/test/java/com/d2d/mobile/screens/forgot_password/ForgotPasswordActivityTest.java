/*
 * Walks the forgotten-password flow from the code sign-in screen through LoginActivity to
 * ForgotPasswordActivity under Robolectric against a local BackendServer, checking each step by
 * the dialog text or field error shown. An unknown address must leave the registered password
 * untouched, while a known one makes the backend replace it. That new value is read from the user
 * record and typed into the first LoginActivity, which then requires ChangePasswordActivity.
 * Finally a fresh LoginActivity, built with the address as an extra, signs in with the changed
 * password and reaches SecuritySettingsActivity.
 */
package com.d2d.mobile.screens.forgot_password;

import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.change_password.ChangePasswordActivity;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A forgotten password: the stand-in sends a temporary one to a known address (an unknown one is refused),
 * signing in with it asks for a new password (one that breaks the rule is refused on its field), and the new
 * one signs in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForgotPasswordActivityTest {
    @Test
    public void temporaryPasswordThenNewPasswordSignsIn() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            HttpURLConnection register = (HttpURLConnection) new URL(base + "service/v1/provider/register").openConnection();
            register.setDoOutput(true);
            register.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = register.getOutputStream()) {
                out.write("{\"first_name\":\"Ada\",\"email_id\":\"ada@example.org\",\"password\":\"Secret123\"}".getBytes(StandardCharsets.UTF_8));
            }
            // The account is made over HTTP with a password that later steps replace.
            assertEquals(200, register.getResponseCode());
            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            start.getBinding().input.setText("ada@example.org");
            PatientScreens.tapShown(start.getBinding().tvUsePasswordToLogin);
            LoginActivity login = (LoginActivity) AppStart.until(start, LoginActivity.class);
            // The forgotten-password link is in LoginActivity, which is reached through the
            // use-password link first.
            MoreScreens.tapScrolled(login.getBinding().tvForgotPassword);
            ForgotPasswordActivity forgot = (ForgotPasswordActivity) AppStart.until(login, ForgotPasswordActivity.class);

            forgot.getBinding().emailInput.setText("nobody@example.org");
            forgot.getBinding().btnSend.performClick();
            AppStart.until(forgot, current -> AppStart.dialogShows("No account matches this email address."));
            assertTrue(texts().contains("No account matches this email address."));
            ShadowDialog.getLatestDialog().dismiss();
            // The unknown address must not touch the existing account, so its password is still
            // the registered one.
            assertEquals("Secret123", backend.users().get(0).get("password"));

            forgot.getBinding().emailInput.setText("ada@example.org");
            forgot.getBinding().btnSend.performClick();
            AppStart.until(forgot, current -> AppStart.dialogShows("A temporary password was sent to ada@example.org."));
            assertTrue(texts().contains("A temporary password was sent to ada@example.org."));
            ShadowDialog.getLatestDialog().dismiss();
            // what the e-mail carries
            String temporary = (String) backend.users().get(0).get("password");

            // The first LoginActivity is reused. Signing in with the temporary value is expected
            // to open ChangePasswordActivity.
            login.getBinding().etPassword.setText(temporary);
            MoreScreens.tapScrolled(login.getBinding().btnLogin);
            ChangePasswordActivity change = (ChangePasswordActivity) AppStart.until(login, ChangePasswordActivity.class);
            // newpass12 is nine characters, inside the 8 to 20 range, but has no uppercase letter,
            // so the case rule alone refuses it.
            change.getBinding().newPasswordInput.setText("newpass12");
            change.getBinding().btnSend.performClick();
            // follow lets the check run before the error is read. String.valueOf turns the
            // CharSequence into text, and would turn no error into "null".
            AppStart.follow(change, 500);
            assertEquals("The password needs 8 to 20 characters with a lowercase letter, an uppercase letter and a digit",
                    String.valueOf(change.getBinding().newPasswordInput.getError()));
            // Newpass12 adds the uppercase letter and is typed into both fields.
            change.getBinding().newPasswordInput.setText("Newpass12");
            change.getBinding().confirmInput.setText("Newpass12");
            change.getBinding().btnSend.performClick();
            AppStart.until(change, current -> AppStart.dialogShows("The password was changed."));
            ShadowDialog.getLatestDialog().dismiss();

            // The second LoginActivity gets the address through the intentEmailOrPhone extra, so
            // the code screen is skipped. setup drives it through its lifecycle until it is
            // visible.
            Intent again = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("intentEmailOrPhone", "ada@example.org");
            LoginActivity second = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
            second.getBinding().etPassword.setText("Newpass12");
            MoreScreens.tapScrolled(second.getBinding().btnLogin);
            // Reaching SecuritySettingsActivity shows the new password was accepted with no
            // further change-password step.
            Activity shown = AppStart.until(second, SecuritySettingsActivity.class);
            assertTrue(shown instanceof SecuritySettingsActivity);
        } finally {
            backend.stop();
        }
    }

    private static List<String> texts() {
        List<String> all = new ArrayList<>();
        // Reads the latest dialog, so callers use it after a dialogShows wait has succeeded.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), all);
        return all;
    }

    private static void collect(android.view.View view, List<String> all) {
        // Every TextView counts, shown or not, depth first.
        if (view instanceof android.widget.TextView) all.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), all);
        }
    }
}
