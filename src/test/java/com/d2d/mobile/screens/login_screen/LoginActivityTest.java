/*
 * Drives the provider app's password sign-in and its language sheet through Robolectric against a
 * local BackendServer, first registering a provider over HTTP and then tapping through the real
 * screens. Each test starts its own backend, points ApiClient at it through a system property, and
 * stops it in a finally block, so a failed assertion still frees the server. Screens are awaited
 * with AppStart.until, whose returned Activity the tests cast to the screen they expect. The
 * static helpers walk view trees depth-first to gather every text or to find a shown one.
 */
package com.d2d.mobile.screens.login_screen;

import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.AppFlags;
import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment;
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment;
import com.mdstelehealth.provider.R;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in with a password ("Use password to sign in"): a wrong password is refused with the backend's
 * message, the right one goes through the security settings (Skip) to home, where the More tab lists its
 * rows and its Profile row shows the signed-in user (the user the sign-in stored).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginActivityTest {
    /**
     * Both password outcomes run in one session: the wrong password must leave the user on the
     * same LoginActivity, so the retry reuses its fields and button.
     */
    @Test
    public void providerSignsInWithPassword() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        // Set before the app launches, so the client the screens use points at this backend's base
        // URL.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // The account is created straight on the backend, not through the UI, so it exists
            // before the app starts.
            register(base, "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\",\"email_id\":\"ada@example.org\",\"password\":\"Secret123\"}");
            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            Application app = RuntimeEnvironment.getApplication();
            // Grants every permission the manifest requests up front, so no runtime permission
            // prompt interrupts the flow after sign-in.
            Shadows.shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            start.getBinding().input.setText("ada@example.org");
            // The email typed on the OTP screen is expected to carry over to the password screen,
            // which the next assertion checks.
            PatientScreens.tapShown(start.getBinding().tvUsePasswordToLogin);
            LoginActivity login = (LoginActivity) AppStart.until(start, LoginActivity.class);
            assertEquals("ada@example.org", login.getBinding().etEmailOrPhone.getText().toString());

            // Differs from the registered Secret123 by one digit, so the backend refuses it with
            // "Invalid credentials.".
            login.getBinding().etPassword.setText("Secret124");
            MoreScreens.tapScrolled(login.getBinding().btnLogin);
            // The returned screen is still LoginActivity, which proves the refused attempt did not
            // navigate away.
            assertTrue(AppStart.until(login, current -> AppStart.dialogShows("Invalid credentials.")) instanceof LoginActivity);
            assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Invalid credentials."));
            // Dismissed before retrying so the error no longer sits over the login screen.
            ShadowDialog.getLatestDialog().dismiss();

            login.getBinding().etPassword.setText("Secret123");
            MoreScreens.tapScrolled(login.getBinding().btnLogin);
            Activity shown = AppStart.until(login, SecuritySettingsActivity.class);
            // with no two-factor method on, the sign-in offers the security settings first
            assertTrue(shown instanceof SecuritySettingsActivity);
            // A non-empty token shows the successful sign-in stored its credentials before any
            // later screen.
            assertFalse(AppFlags.accessToken.isEmpty());
            click(shown.getWindow().getDecorView(), "Skip");
            // Skip raises a warning dialog; its positive button is tapped to go on to home.
            androidx.appcompat.app.AlertDialog warning = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            PatientScreens.tapShown(warning.getButton(Dialog.BUTTON_POSITIVE));
            // Waits for both home and the preferred-units request, since home can show before that
            // request has been sent.
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.until(shown, current -> current instanceof ProviderHomeActivity
                    && backend.requests().contains("GET /api/service/v1/patient/1/preferredunits"));
            // the user's preferred units are asked of the signed-in user's id
            assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/service/v1/patient/1/preferredunits"));

            // The settings tab swaps the nav host's child fragment; the host's child manager's
            // primary navigation fragment is the shown destination.
            PatientScreens.tapShown(home.getBinding().bottomNav.findViewById(R.id.navigation_settings));
            Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
            AppStart.until(home, current -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProviderSettingsFragment);
            ProviderSettingsFragment more = (ProviderSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            RecyclerView rows = more.getBinding().recycler;
            List<String> titles = new ArrayList<>();
            // Each position gets a freshly created and bound holder, so rows not yet laid out on
            // screen are read too; a row's texts are joined into one title.
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i));
                rows.getAdapter().bindViewHolder(row, i);
                titles.add(String.join("", texts(row.itemView)));
            }
            assertTrue(titles.toString(), titles.containsAll(Arrays.asList("Profile", "Notification settings", "Security", "Support", "Unit measurement")));
            // The Profile position is looked up from the titles, so the tap does not depend on row
            // order.
            int profile = titles.indexOf("Profile");
            PatientScreens.tapRow(rows, profile);
            AppStart.until(home, current -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment);
            assertTrue(String.valueOf(host.getChildFragmentManager().getPrimaryNavigationFragment()),
                    host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment);
            List<String> shownTexts = texts(home.getWindow().getDecorView());
            // These values come from the registered JSON, so the profile must be showing the
            // stored account.
            assertTrue(shownTexts.toString(), shownTexts.containsAll(Arrays.asList("Ada", "Lovelace", "ada@example.org")));
        } finally {
            backend.stop();
        }
    }

    /** A language picked on the sign-in screen (its language sheet) becomes the account's language once the user signs in. */
    @Test
    public void aLanguagePickedAtSignInIsSentToTheAccount() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // With Español added as id 2, the sheet is expected to list exactly two rows.
            backend.addLanguage(2, "Español", "es");
            register(base, "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\",\"email_id\":\"ada@example.org\",\"password\":\"Secret123\"}");
            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            start.getBinding().input.setText("ada@example.org");
            MoreScreens.tapScrolled(start.getBinding().tvUsePasswordToLogin);
            LoginActivity login = (LoginActivity) AppStart.until(start, LoginActivity.class);
            // The sheet is opened only once languageData has entries, so its row count can reach
            // two.
            AppStart.until(login, shown -> !login.languageData.isEmpty());
            MoreScreens.tapScrolled(login.getBinding().tvLanguageLabel);
            RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.rvLanguage);
            AppStart.until(login, shown -> PatientScreens.rows(languages).size() == 2);
            // rows gives each row's texts as a list, so the Español row is found by matching
            // List.of("Español").
            PatientScreens.tapRow(languages, PatientScreens.rows(languages).indexOf(List.of("Español")));
            AppStart.until(login, shown -> login.isActive);

            login.getBinding().etPassword.setText("Secret123");
            MoreScreens.tapScrolled(login.getBinding().btnLogin);
            // The first stored user is the only one registered; its language_id is polled until it
            // equals Integer 2, the id given to Español above.
            Map<String, Object> ada = backend.users().get(0);
            AppStart.until(login, shown -> Integer.valueOf(2).equals(ada.get("language_id")));
            assertEquals(2, ada.get("language_id"));
        } finally {
            backend.stop();
        }
    }

    /**
     * POSTs the JSON to the provider register path and fails unless the reply is 200; base must
     * end in a slash because the path is appended without one.
     */
    static void register(String base, String json) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(base + "service/v1/provider/register").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the reply, after the try block has
        // closed the body stream.
        assertEquals(200, register.getResponseCode());
    }

    /** The texts a dialog shows. */
    static List<String> texts(Dialog dialog) {
        // Reads the dialog's whole window, so title, message and button texts are all included.
        return texts(dialog.getWindow().getDecorView());
    }

    /** The texts a view shows. */
    static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        // Unlike find, this also gathers texts of hidden views.
        collect(view, all);
        return all;
    }

    private static void collect(View view, List<String> all) {
        // Pre-order: a view's own text is added before its children's, so the list follows the
        // tree's order; buttons count because they extend TextView.
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    /** Taps the shown view whose text is this, where the screen shows it. */
    static void click(View view, String text) {
        View found = find(view, text);
        // A missing text fails the test with the text named, rather than with a null tap.
        if (found == null) throw new AssertionError("nothing shows " + text);
        PatientScreens.tapShown(found);
    }

    private static View find(View view, String text) {
        // contentEquals compares characters of any CharSequence, so styled text still matches; a
        // view with the text that is not shown is passed over.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                // The first match in pre-order is returned, so an earlier sibling wins over a
                // later one with the same text.
                if (found != null) return found;
            }
        }
        return null;
    }
}
