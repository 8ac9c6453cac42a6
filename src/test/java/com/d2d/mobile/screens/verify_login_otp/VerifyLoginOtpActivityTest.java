package com.d2d.mobile.screens.verify_login_otp;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.common.AppFlags;
import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.permission.ManagePermissionActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in with a login code: a wrong code is refused on the code screen, the sent one ends on the security settings,
 * then home; the user stays signed in for the next start.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VerifyLoginOtpActivityTest {
    @Test
    public void providerSignsInWithTheSentCode() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            HttpURLConnection register = (HttpURLConnection) new URL(base + "service/v1/provider/register").openConnection();
            register.setDoOutput(true);
            register.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = register.getOutputStream()) {
                out.write("{\"first_name\":\"Ada\",\"email_id\":\"ada@example.org\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, register.getResponseCode());

            LoginOtpActivity login = (LoginOtpActivity) AppStart.launch(2000);
            login.getBinding().input.setText("ada@example.org");
            login.getBinding().btnNext.performClick();
            VerifyLoginOtpActivity verify = (VerifyLoginOtpActivity) AppStart.until(login, VerifyLoginOtpActivity.class);
            String code = backend.loginCode("ada@example.org");

            verify.getBinding().otpView.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
            verify.getBinding().btnOtpVerify.performClick();
            assertTrue(AppStart.follow(verify, 2000) instanceof VerifyLoginOtpActivity);
            assertTrue(AppFlags.accessToken == null || AppFlags.accessToken.isEmpty());

            verify.getBinding().otpView.setText(code);
            verify.getBinding().btnOtpVerify.performClick();
            Activity shown = AppStart.until(verify, SecuritySettingsActivity.class);
            // with no consents to sign, the security settings end the sign-in; their Skip opens home, which puts
            // the call and notification permission screen on top
            assertTrue(shown instanceof SecuritySettingsActivity);
            assertFalse(AppFlags.accessToken.isEmpty());
            AppStart.tap(shown.getWindow().getDecorView(), "Skip");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppStart.until(shown, current -> current instanceof ManagePermissionActivity && backend.device("ada@example.org") != null) instanceof ManagePermissionActivity);
            // and registers the device for the user's push messages
            assertFalse(backend.device("ada@example.org").get("device_token").isEmpty());
            // the user stays signed in: the next start opens home again
            assertTrue(AppStart.open(3000) instanceof ManagePermissionActivity);
        } finally {
            backend.stop();
        }
    }
}
