package com.d2d.mobile.screens.signup;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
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

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Provider sign-up from the sign-in screen: a form without a first name is refused on its field, a filled one
 * registers the provider with the backend, who then signs in with the chosen password.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProviderSignUpActivityTest {
    @Test
    public void providerSignsUpThenSignsIn() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            start.getBinding().tvGetStarted.performClick();
            ProviderSignUpActivity signUp = (ProviderSignUpActivity) AppStart.until(start, ProviderSignUpActivity.class);
            signUp.getBinding().btnSignup.performClick();
            AppStart.follow(signUp, 300);
            assertEquals("Please enter the first name", String.valueOf(signUp.getBinding().firstNameInput.getError()));

            signUp.getBinding().firstNameInput.setText("Grace");
            signUp.getBinding().lastNameInput.setText("Hopper");
            signUp.getBinding().emailInput.setText("grace@example.org");
            signUp.getBinding().passwordInput.setText("Secret123");
            signUp.getBinding().signupCodeInput.setText("ABC123");
            signUp.getBinding().btnSignup.performClick();
            AppStart.until(signUp, current -> !backend.users().isEmpty());
            assertEquals(1, backend.users().size());
            Map<String, Object> registered = backend.users().get(0);
            assertEquals("grace@example.org", registered.get("email_id"));
            assertEquals("Grace Hopper", registered.get("full_name"));
            assertEquals("provider", registered.get("user_type"));

            Intent again = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("intentEmailOrPhone", "grace@example.org");
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
            login.getBinding().etPassword.setText("Secret123");
            login.getBinding().btnLogin.performClick();
            Activity shown = AppStart.until(login, SecuritySettingsActivity.class);
            assertTrue(shown instanceof SecuritySettingsActivity);
        } finally {
            backend.stop();
        }
    }
}
