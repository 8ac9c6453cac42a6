/*
 * Robolectric tests that start a local backend server, point the app's API client at it and sign
 * in as a provider, then drive the Notification settings screen inside the home activity. Settings
 * are seeded or checked through backend routes. `open` reaches the screen through the More row and
 * waits for the nested navigation to settle. `read` fetches what the backend stored using the
 * signed-in token. `picker` finds the sound sheet among the screen's child fragments. Each test
 * stops its server in a finally block, so a failed assertion still releases it.
 */
package com.d2d.mobile.screens.settings.notification_settings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.d2d.mobile.screens.todays_health_detail.HealthProgressDetailActivityTest;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import notifications.settings.SoundPickerDialog;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // Set before any app request is made, so the calls made during sign-in and on the settings
        // screen reach this server.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // the provider set these on another device before signing in here
            HealthProgressDetailActivityTest.post(base + "service/v1/provider/register", "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\",\"email_id\":\"ada@example.org\"}");
            // Seeds chat as settings id 1, off, and patient alerts as id 4, on; the later checks
            // for `"settingsId":1` rely on chat being id 1.
            AccountRoutes.of(backend).notificationSetting("ada@example.org", "chat", 1, false);
            AccountRoutes.of(backend).notificationSetting("ada@example.org", "patient_alert", 4, true);
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            NotificationSettingsFragment settings = open(home);
            // The settings arrive asynchronously, so this waits for the patient-alert switch to
            // turn on before the assertions read either switch.
            AppStart.until(home, shown -> settings.getBinding().switchOne.isChecked());
            assertTrue("patient alerts on", settings.getBinding().switchOne.isChecked());
            assertFalse("chat off", settings.getBinding().switchFive.isChecked());

            // The assertions map switchFive to chat and switchOne to patient alerts.
            MoreScreens.tapScrolled(settings.getBinding().switchFive);
            // Polls the backend, not the switch, so the check proves the change was sent and
            // stored rather than only toggled on screen.
            AppStart.until(home, shown -> read(base + "doctodoor/notification/settings").contains("{\"settingsId\":1,\"isOn\":true"));
            String stored = read(base + "doctodoor/notification/settings");
            assertTrue(stored, stored.contains("{\"settingsId\":1,\"isOn\":true"));

            // Going back returns to More, so the next `open` builds a fresh settings fragment that
            // loads its values from the backend again.
            home.getOnBackPressedDispatcher().onBackPressed();
            NotificationSettingsFragment reopened = open(home);
            // The reopened screen loads asynchronously, so this waits for chat to show on before
            // asserting both switches.
            AppStart.until(home, shown -> reopened.getBinding().switchFive.isChecked());
            assertTrue("chat on", reopened.getBinding().switchFive.isChecked());
            assertTrue("patient alerts on", reopened.getBinding().switchOne.isChecked());
        } finally {
            // In the finally block, so the server stops even when an assertion above fails.
            backend.stop();
        }
    }

    /**
     * The chat row's sound sheet is open when the device rotates: the screen comes back with the sheet, which lists the
     * sounds, and a sound tapped there is stored for chat.
     */
    @Test
    public void theSoundSheetOpenWhenTheDeviceRotatesStillPicksASound() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            NotificationSettingsFragment settings = open(home);
            // Tapping the chat sound row adds the sheet as a child fragment of the settings
            // screen, which is where `picker` looks.
            MoreScreens.tapScrolled(settings.getBinding().getRoot().findViewById(R.id.rlChatSound));
            assertTrue("the sound sheet shows", picker(settings) != null);

            // the device rotates: the activity is made anew from its saved state
            Application app = RuntimeEnvironment.getApplication();
            // Captures the activity created with a non-null saved state, which is the one
            // `recreate` builds; `home` still points at the destroyed instance.
            AtomicReference<Activity> made = new AtomicReference<>();
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity activity, Bundle saved) { if (saved != null) made.set(activity); }
                public void onActivityStarted(Activity activity) { }
                public void onActivityResumed(Activity activity) { }
                public void onActivityPaused(Activity activity) { }
                public void onActivityStopped(Activity activity) { }
                public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                public void onActivityDestroyed(Activity activity) { }
            });
            // Recreating and then idling the main looper lets the new activity and its restored
            // fragments finish their lifecycle before they are looked up.
            home.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            ProviderHomeActivity rotated = (ProviderHomeActivity) made.get();
            // The reference must be a new instance, or the checks below would run against the old
            // screen.
            assertTrue("home made anew", rotated != null && rotated != home);
            Fragment host = rotated.getSupportFragmentManager().getPrimaryNavigationFragment();
            // The restored settings fragment is a new object, so it is found again through the new
            // activity's navigation host.
            NotificationSettingsFragment again = (NotificationSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            SoundPickerDialog sheet = picker(again);
            assertTrue("the sound sheet shows again", sheet != null);
            // The cast assumes the sheet's root view is the list itself.
            RecyclerView sounds = (RecyclerView) sheet.getView();
            // The sounds load asynchronously, so row 0 is tapped only once the adapter holds at
            // least one item.
            AppStart.until(rotated, shown -> sounds.getAdapter().getItemCount() > 0);
            PatientScreens.tapRow(sounds, 0);
            AppStart.until(rotated, shown -> read(base + "doctodoor/notification/settings").contains("\"settingsId\":1"));
            String stored = read(base + "doctodoor/notification/settings");
            // Requires a `"sound":"` entry that is not the empty string `"sound":""`, so a blank
            // sound fails the check.
            assertTrue(stored, stored.contains("\"settingsId\":1") && stored.contains("\"sound\":\"") && !stored.contains("\"sound\":\"\""));
        } finally {
            backend.stop();
        }
    }

    /** The sound sheet the settings screen shows, if any. */
    private static SoundPickerDialog picker(NotificationSettingsFragment settings) {
        // Returns the first child that is a SoundPickerDialog, or null when the sheet is not
        // showing.
        for (Fragment child : settings.getChildFragmentManager().getFragments()) {
            if (child instanceof SoundPickerDialog) return (SoundPickerDialog) child;
        }
        return null;
    }

    /** Opens More's Notification settings; returns the screen. */
    private static NotificationSettingsFragment open(ProviderHomeActivity home) throws Exception {
        PatientScreens.openMoreRow(home, "Notification settings");
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Navigation commits asynchronously, so this waits until the nested host's primary
        // fragment is the settings screen. The host fragment is captured once and stays the same
        // across the navigation.
        AppStart.until(home, shown -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof NotificationSettingsFragment);
        return (NotificationSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What the backend holds, read with the signed-in user's token. */
    private static String read(String url) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
            // The token comes from the sign-in. If read before sign-in, the string concatenation
            // sends "Bearer null".
            get.setRequestProperty("Authorization", "Bearer " + AppFlags.accessToken);
            try (InputStream in = get.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // An HTTP error status makes `getInputStream` throw. It is rethrown unchecked so
            // callers, including the polling lambdas, need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
