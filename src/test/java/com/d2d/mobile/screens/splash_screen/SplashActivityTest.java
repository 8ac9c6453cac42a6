/*
 * Checks app start-up against a local backend: the server's base URL goes into a system property,
 * the app is launched, and the test expects the sign-in screen after both start-up requests are
 * recorded.
 */
package com.d2d.mobile.screens.splash_screen;

import backend.BackendServer;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: the launcher loads the app configuration and labels from the backend, then shows the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivityTest {
    @Test
    public void startLoadsConfigurationThenShowsSignIn() throws Exception {
        BackendServer backend = new BackendServer();
        // Set before launching, so the start-up requests reach this server and show up in its
        // request log.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            // The cast fails the test if start-up ends on another screen.
            LoginOtpActivity shown = (LoginOtpActivity) AppStart.launch(3000);
            assertTrue(backend.requests().contains("GET /api/configurations/app"));
            assertTrue(backend.requests().contains("GET /api/languages/en/applabels"));
            assertEquals("Continue", shown.getBinding().btnNext.getText().toString());
        } finally {
            // In finally, so the server stops even when an assertion fails.
            backend.stop();
        }
    }
}
