/*
 * Drives a provider's password sign-in with email two-factor on through the app's own screens,
 * against a BackendServer whose URL is put in ApiClient.BASE_URL_PROPERTY before the app starts.
 * The account is prepared over plain HTTP by register and put, both through send, which fails the
 * test on any status but 200. AppStart then launches the app and follows each screen it opens. The
 * code is read back from AccountRoutes and submitted, and the code screen's result is passed to
 * the sign-in screen by hand, which then opens the security settings.
 */
package com.d2d.mobile.screens.two_fa;

import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import android.app.Activity;
import android.content.Intent;

import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Two-factor sign-in: a provider with the email method on is asked for a code after the password; the
 * code is sent by email at once, and a right code lets the sign-in go on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TwoFaActivityTest {
    @Test
    public void signInWithTwoFactorOnAsksForTheCode() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            register(base, "{\"first_name\":\"Ada\",\"email_id\":\"ada@example.org\",\"password\":\"Secret123\"}");
            // Id 1 is taken to be the freshly registered provider's id; the code-sending request
            // checked below carries the same 1.
            put(base + "users/set-2fa", "{\"id\":1,\"is_email_2fa_enabled\":true}");
            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            start.getBinding().input.setText("ada@example.org");
            PatientScreens.tapShown(start.getBinding().tvUsePasswordToLogin);
            LoginActivity login = (LoginActivity) AppStart.until(start, LoginActivity.class);
            login.getBinding().etPassword.setText("Secret123");
            MoreScreens.tapScrolled(login.getBinding().btnLogin);
            // until returns whatever shows once LIMIT passes, so this check names that screen when
            // the code screen never came.
            Activity shown = AppStart.until(login, TwoFaActivity.class);
            assertTrue(String.valueOf(shown), shown instanceof TwoFaActivity);
            TwoFaActivity code = (TwoFaActivity) shown;

            // the code is sent by the user's method at once, and the screen says where it went
            AccountRoutes routes = AccountRoutes.of(backend);
            // The code is sent in the background; waiting until the backend holds it keeps the
            // later read from finding null.
            AppStart.until(code, current -> routes.twoFaCode("ada@example.org", "email") != null);
            assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/users/send/2fa-otp/1/email"));
            assertEquals("Enter the code we sent to your email", code.getBinding().resendText.getText().toString());
            code.getBinding().otpView.setText(routes.twoFaCode("ada@example.org", "email"));
            PatientScreens.tapShown(code.getBinding().submitButton);
            AppStart.until(code, current -> code.isFinishing());
            assertTrue(backend.requests().contains("PUT /api/users/check/2fa-otp/email"));
            assertTrue(code.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
            // Each activity is built on its own, so the finished code screen's result code and
            // intent are delivered to the sign-in screen here.
            shadowOf(login).receiveResult(new Intent(login, TwoFaActivity.class), shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
            shown = AppStart.until(login, SecuritySettingsActivity.class);
            assertTrue(String.valueOf(shown), shown instanceof SecuritySettingsActivity);
        } finally {
            // Stopped in finally so that a failing assertion still frees the server.
            backend.stop();
        }
    }

    static void register(String base, String json) throws Exception {
        send("POST", base + "service/v1/provider/register", json);
    }

    static void put(String url, String json) throws Exception {
        send("PUT", url, json);
    }

    private static void send(String method, String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // setDoOutput lets the JSON body be written; reading the response code then sends the
        // request and waits for its status.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
