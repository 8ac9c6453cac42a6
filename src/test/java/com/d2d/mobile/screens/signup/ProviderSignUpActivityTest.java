package com.d2d.mobile.screens.signup;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.otp.OtpActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled;
import static org.robolectric.Shadows.shadowOf;

/**
 * Provider sign-up from the sign-in screen: a form without a first name is refused on its field, a filled one
 * (its country code picked from the searched country list, its password shown by the eye) registers the provider
 * with the backend and fetches their access levels; the code screen names the new address, its Resend sends a new code there, and that code verifies the address; the phone's code screen then
 * opens with the phone's code sent, and that code verifies the phone and opens home.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProviderSignUpActivityTest {
    @Test
    public void providerSignsUpAndReachesHomeWithTheSentCode() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            tapScrolled(start.getBinding().tvGetStarted);
            ProviderSignUpActivity signUp = (ProviderSignUpActivity) AppStart.until(start, ProviderSignUpActivity.class);
            tapScrolled(signUp.getBinding().btnSignup);
            AppStart.follow(signUp, 300);
            assertEquals("Please enter the first name", String.valueOf(signUp.getBinding().firstNameInput.getError()));

            type(signUp.getBinding().firstNameInput, "Grace");
            type(signUp.getBinding().lastNameInput, "Hopper");
            type(signUp.getBinding().emailInput, "grace@example.org");
            // the country code: the list opened from its field, searched, its row tapped
            tapScrolled(signUp.getBinding().countryCodeButton);
            ShadowActivity.IntentForResult pick = shadowOf(signUp).getNextStartedActivityForResult();
            CountryCodeActivity countries = (CountryCodeActivity) AppStart.until(signUp, CountryCodeActivity.class);
            type(countries.binding.searchField, "spain");
            AppStart.until(countries, current -> countries.adapter.items.size() == 1);
            PatientScreens.tapRow(countries.binding.recyclerView, 0);
            shadowOf(signUp).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
            assertEquals("+34 Spain", signUp.getBinding().countryCodeButton.getText().toString());
            type(signUp.getBinding().phoneInput, "5551234");
            type(signUp.getBinding().passwordInput, "Secret123");
            // the eye beside it shows the password as typed
            tapScrolled(signUp.getBinding().passwordToggle);
            assertTrue(signUp.getBinding().passwordInput.getTransformationMethod() instanceof android.text.method.HideReturnsTransformationMethod);
            type(signUp.getBinding().signupCodeInput, "ABC123");
            tapScrolled(signUp.getBinding().btnSignup);
            OtpActivity code = (OtpActivity) AppStart.until(signUp, current -> current instanceof OtpActivity
                    && ((OtpActivity) current).getBinding().tvVerificationDesc.getText().toString().contains("grace@example.org"));
            Map<String, Object> registered = backend.users().get(0);
            assertEquals("Grace Hopper", registered.get("full_name"));
            assertEquals("provider", registered.get("user_type"));
            List<String> requests = backend.requests();
            assertTrue(requests.toString(), requests.indexOf("GET /api/permissions/access-levels") > requests.indexOf("POST /api/service/v1/provider/register"));

            // once the resend wait is over, Resend sends a new code, which replaces the first (its answer restarts the wait)
            Object firstWait = code.getViewModel().timer;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            tapScrolled(code.getBinding().btnResend);
            AppStart.until(code, current -> code.getViewModel().timer != firstWait);
            String resend = "POST /api/users/send-code/" + registered.get("id");
            assertTrue(backend.requests().toString(), backend.requests().contains(resend));
            code.getBinding().otpView.setText(AccountRoutes.of(backend).verificationCode("grace@example.org", "email"));
            tapScrolled(code.getBinding().btnOtpVerify);
            // the email verified, the phone's code screen opens and the phone's code is sent
            OtpActivity phoneCode = (OtpActivity) AppStart.until(code, current -> current != code && current instanceof OtpActivity);
            AppStart.until(phoneCode, current -> AccountRoutes.of(backend).verificationCode("grace@example.org", "phone") != null);
            assertEquals(Boolean.TRUE, registered.get("is_email_verified"));
            phoneCode.getBinding().otpView.setText(AccountRoutes.of(backend).verificationCode("grace@example.org", "phone"));
            tapScrolled(phoneCode.getBinding().btnOtpVerify);
            Activity shown = AppStart.until(phoneCode, current -> current instanceof ProviderHomeActivity);
            assertTrue(String.valueOf(shown), shown instanceof ProviderHomeActivity);
            assertEquals(Boolean.TRUE, registered.get("is_phone_number_verified"));
        } finally {
            backend.stop();
        }
    }

    /** Types into a field as a user does: a touch where it shows (scrolled to), then the text. */
    private static void type(EditText field, String text) {
        tapScrolled(field);
        field.setText(text);
    }
}
