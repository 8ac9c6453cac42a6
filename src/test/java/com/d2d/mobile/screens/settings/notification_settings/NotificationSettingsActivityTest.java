package com.d2d.mobile.screens.settings.notification_settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.AppFlags;
import backend.BackendServer;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Notification settings: switching chat notifications is stored by the backend, which then reads it back. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationSettingsActivityTest {
    @Test
    public void switchingChatIsStored() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
            AppStart.until(screen, current -> find(screen.getSupportFragmentManager()) != null);
            NotificationSettingsFragment settings = find(screen.getSupportFragmentManager());
            boolean chatWasOn = settings.getBinding().switchFive.isChecked();

            settings.getBinding().switchFive.performClick();
            AppStart.until(screen, current -> backend.requests().stream()
                    .anyMatch(request -> !request.startsWith("GET") && request.endsWith("/api/doctodoor/notification/settings")));
            assertEquals(!chatWasOn, settings.getBinding().switchFive.isChecked());
            String stored = read(base + "doctodoor/notification/settings");
            assertTrue(stored, stored.contains("{\"settingsId\":1,\"isOn\":" + !chatWasOn));
        } finally {
            backend.stop();
        }
    }

    private static NotificationSettingsFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NotificationSettingsFragment) return (NotificationSettingsFragment) fragment;
            NotificationSettingsFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    private static String read(String url) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        get.setRequestProperty("Authorization", "Bearer " + AppFlags.accessToken);
        try (InputStream in = get.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
