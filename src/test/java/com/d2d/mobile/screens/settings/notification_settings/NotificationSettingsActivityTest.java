package com.d2d.mobile.screens.settings.notification_settings;

import androidx.fragment.app.Fragment;

import app.common.AppFlags;
import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.d2d.mobile.screens.todays_health_detail.HealthProgressDetailActivityTest;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Notification settings, from More: the switches show the settings the backend holds (chat off, patient alerts on);
 * switching chat on is stored by the backend and shows when the screen is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationSettingsActivityTest {
    @Test
    public void switchesShowTheStoredSettingsAndAChangeIsKept() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // the provider set these on another device before signing in here
            HealthProgressDetailActivityTest.post(base + "service/v1/provider/register", "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\",\"email_id\":\"ada@example.org\"}");
            AccountRoutes.of(backend).notificationSetting("ada@example.org", "chat", 1, false);
            AccountRoutes.of(backend).notificationSetting("ada@example.org", "patient_alert", 4, true);
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            NotificationSettingsFragment settings = open(home);
            AppStart.until(home, shown -> settings.getBinding().switchOne.isChecked());
            assertTrue("patient alerts on", settings.getBinding().switchOne.isChecked());
            assertFalse("chat off", settings.getBinding().switchFive.isChecked());

            MoreScreens.tapScrolled(settings.getBinding().switchFive);
            AppStart.until(home, shown -> read(base + "doctodoor/notification/settings").contains("{\"settingsId\":1,\"isOn\":true"));
            String stored = read(base + "doctodoor/notification/settings");
            assertTrue(stored, stored.contains("{\"settingsId\":1,\"isOn\":true"));

            home.getOnBackPressedDispatcher().onBackPressed();
            NotificationSettingsFragment reopened = open(home);
            AppStart.until(home, shown -> reopened.getBinding().switchFive.isChecked());
            assertTrue("chat on", reopened.getBinding().switchFive.isChecked());
            assertTrue("patient alerts on", reopened.getBinding().switchOne.isChecked());
        } finally {
            backend.stop();
        }
    }

    /** Opens More's Notification settings; returns the screen. */
    private static NotificationSettingsFragment open(ProviderHomeActivity home) throws Exception {
        PatientScreens.openMoreRow(home, "Notification settings");
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppStart.until(home, shown -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof NotificationSettingsFragment);
        return (NotificationSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What the backend holds, read with the signed-in user's token. */
    private static String read(String url) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
            get.setRequestProperty("Authorization", "Bearer " + AppFlags.accessToken);
            try (InputStream in = get.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
