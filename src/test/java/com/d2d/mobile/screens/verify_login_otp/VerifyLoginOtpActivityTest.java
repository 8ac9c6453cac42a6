package com.d2d.mobile.screens.verify_login_otp;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.common.AppFlags;
import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.otp.OtpActivity;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in with a login code: a wrong code is refused on the code screen, the sent one ends on the security settings,
 * then home; the user stays signed in for the next start. A provider whose address is not verified yet is sent to the
 * code screen, where its Edit corrects the address: the new code goes there and verifies it.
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
            register(base, "{\"first_name\":\"Ada\",\"email_id\":\"ada@example.org\"}");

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

    /** Registers a provider with the backend stand-in (this JSON body), as the provider's sign-up does. */
    private static void register(String base, String json) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(base + "service/v1/provider/register").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, register.getResponseCode());
    }

    @Test
    public void codeScreensEditSendsTheCodeToTheCorrectedEmail() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // a provider registered with a mistyped email and a phone, neither verified (signIn's own registration of
            // the address is then refused): the sign-in ends on the code screen
            register(base, "{\"first_name\":\"Ada\",\"email_id\":\"ada@exmaple.org\",\"phone1\":\"5551234\"}");
            OtpActivity code = (OtpActivity) AppStart.signIn(backend, "ada@exmaple.org", "provider");
            TextView said = code.getBinding().tvVerificationDesc;
            AppStart.until(code, current -> said.getText().toString().contains("ada@exmaple.org"));
            tapLink(said);
            PatientScreens.tapShown(code.unusedBinder.edEmail);
            code.unusedBinder.edEmail.setText("ada@example.org");
            PatientScreens.tapShown(code.unusedBinder.tvUpdate);
            AppStart.until(code, current -> AppStart.dialogShows("A verification code was sent to ada@example.org."));
            assertTrue(said.getText().toString().contains("ada@example.org"));
            PatientScreens.tapShown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            code.getBinding().otpView.setText(AccountRoutes.of(backend).verificationCode("ada@example.org", "email"));
            PatientScreens.tapShown(code.getBinding().btnOtpVerify);
            // the email verified, the phone's code screen opens, sends the phone's code, which verifies it and opens home
            OtpActivity phone = (OtpActivity) AppStart.until(code, current -> current != code && current instanceof OtpActivity);
            AppStart.until(phone, current -> AccountRoutes.of(backend).verificationCode("ada@example.org", "phone") != null);
            phone.getBinding().otpView.setText(AccountRoutes.of(backend).verificationCode("ada@example.org", "phone"));
            PatientScreens.tapShown(phone.getBinding().btnOtpVerify);
            assertTrue(AppStart.until(phone, ProviderHomeActivity.class) instanceof ProviderHomeActivity);
        } finally {
            backend.stop();
        }
    }

    /** Touches a text's link as a finger does, where the text's layout puts the link's words. */
    private static void tapLink(TextView text) {
        Spanned words = (Spanned) text.getText();
        ClickableSpan link = words.getSpans(0, words.length(), ClickableSpan.class)[0];
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(words.getSpanStart(link));
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(words.getSpanStart(link)) + layout.getPrimaryHorizontal(words.getSpanEnd(link))) / 2;
        float y = at[1] + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        Rect shown = new Rect();
        assertTrue("the link on the screen", text.getGlobalVisibleRect(shown) && shown.contains((int) x, (int) y));
        long now = SystemClock.uptimeMillis();
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
