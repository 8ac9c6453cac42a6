/*
 * Drives the provider app under Robolectric against a local BackendServer to check the two links
 * of the About us screen under More. Each test points ApiClient at the server's base URL, signs a
 * provider in, brings About us up, taps one link and checks that the address the app opened
 * answers 200 with an HTML page. The first test reaches About us through the settings list by hand
 * and reads the web view's last loaded URL; the second opens the row through a shared helper and
 * reads the browser intent the app starts. Both poll the private shown helper to learn which
 * screen the navigation host holds now.
 */
package com.d2d.mobile.screens.bottom_navigation.more.aboutus;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.d2d.mobile.screens.WebviewActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * More, About us: the privacy policy row opens the policy page the app configuration names, in the app's web view;
 * the App info row opens the app's page it names (android_provider_app_link) in the device's browser.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutUsFragmentTest {
    @Test
    public void privacyPolicyOpensTheConfiguredPageInTheWebView() throws Exception {
        BackendServer backend = new BackendServer();
        // The property is set before sign-in so the app's client sends every call to the server
        // just started; start() gives that server's base URL.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "about@example.org", "provider");
            home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_settings);
            // Tab navigation settles on the main looper, so the settings screen is awaited instead
            // of being read right after the selection.
            AppStart.until(home, current -> shown(home) instanceof ProviderSettingsFragment);
            ProviderSettingsFragment settings = (ProviderSettingsFragment) shown(home);
            // the About us row (the ninth, below the screen's fold) shows its title; a tap on it opens it
            RecyclerView rows = settings.getBinding().recycler;
            // Position 8 is the ninth row; scrolling to it and idling the main looper lays it out,
            // so findViewHolderForAdapterPosition returns a holder for it rather than null.
            rows.scrollToPosition(8);
            shadowOf(Looper.getMainLooper()).idle();
            View aboutUs = rows.findViewHolderForAdapterPosition(8).itemView;
            assertEquals("About us", ((TextView) aboutUs.findViewById(R.id.tvSettingsTitle)).getText().toString());
            // The screen's click handler gets the row's view and position directly, the same pair
            // a tap on the row passes.
            settings.onItemClick(aboutUs, 8);
            AppStart.until(home, current -> shown(home) instanceof AboutUsFragment);
            AboutUsFragment about = (AboutUsFragment) shown(home);
            about.binding4.tertiaryText.performClick();

            // The test continues only once a WebviewActivity started from home is shown, and works
            // with that activity.
            WebviewActivity web = (WebviewActivity) AppStart.until(home, WebviewActivity.class);
            String page = shadowOf(web.getBinding().webView).getLastLoadedUrl();
            // Only the path is checked, so the host may be whatever base the stored configuration
            // gives.
            assertTrue(page, page.endsWith("/privacy-policy"));
            HttpURLConnection policy = (HttpURLConnection) new URL(page).openConnection();
            assertEquals(200, policy.getResponseCode());
            assertTrue(policy.getContentType().startsWith("text/html"));
        } finally {
            // Stopping in finally frees the server even when an assertion fails, so the next test
            // can start its own.
            backend.stop();
        }
    }

    @Test
    public void appInfoOpensTheConfiguredAppLink() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "about@example.org", "provider");
            // The row is found by its title rather than its position in the list.
            PatientScreens.openMoreRow(home, "About us");
            // the screen's links are read from the stored configuration as it opens (the privacy policy's last)
            AppStart.until(home, current -> shown(home) instanceof AboutUsFragment && ((AboutUsFragment) shown(home)).headerText != null
                    && !((AboutUsFragment) shown(home)).headerText.isEmpty());
            AboutUsFragment about = (AboutUsFragment) shown(home);
            assertEquals("App info", about.binding4.primaryText.getText().toString());
            MoreScreens.tapScrolled(about.binding4.primaryText);

            // The shadow hands back the next intent started from home; null means the tap started
            // nothing.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertTrue("App info opened nothing", opened != null);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            // The intent's data is the configured link itself, so opening it checks that the app
            // page it names is served.
            HttpURLConnection page = (HttpURLConnection) new URL(opened.getData().toString()).openConnection();
            assertEquals(200, page.getResponseCode());
            assertTrue(page.getContentType().startsWith("text/html"));
        } finally {
            backend.stop();
        }
    }

    /**
     * The tab screens are children of the nav host; its primary navigation fragment is the one
     * shown now, or null before navigation settles.
     */
    private static Fragment shown(ProviderHomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
