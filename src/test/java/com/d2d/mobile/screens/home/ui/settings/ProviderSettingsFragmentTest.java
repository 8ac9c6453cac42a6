/*
 * Three Robolectric tests, each of which starts a local BackendServer and stores the base URL from
 * start() in the ApiClient system property before signing in. Each then signs in a provider
 * through AppStart and drives the More tab's controls. They check what opens on screen and, where
 * it matters, the requests the backend recorded or what it answers afterwards. Every wait is
 * AppStart.until polling a condition on the home activity. Each test stops the backend in a
 * finally block.
 */
package com.d2d.mobile.screens.home.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home's More tab: its toolbar action logs the provider out (the backend is told, the sign-in screen opens), its
 * Delete account row deletes the account (the sign-in screen opens, where the address is no longer known); its
 * Encounters row opens the encounter list, its Language row the sheet of the languages the backend offers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProviderSettingsFragmentTest {
    @Test
    public void logoutFromMoreEndsTheSessionAndOpensSignIn() throws Exception {
        BackendServer backend = new BackendServer();
        // start() returns the server's base URL, and the property is set before sign-in so the
        // app's calls reach this backend and not another test's.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            // The cast holds only if sign-in with the "provider" role lands on the home screen;
            // any other activity fails the test here with a ClassCastException.
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_settings);
            // Selecting the bottom tab does not switch the destination at once, so the test polls
            // the nav controller; the assertion after it repeats the condition so the test fails
            // there if it still does not hold.
            AppStart.until(home, current -> home.navController.getCurrentDestination().getId() == R.id.navigation_settings);
            assertEquals(R.id.navigation_settings, home.navController.getCurrentDestination().getId());

            ImageView logout = home.findViewById(R.id.ivLogout);
            logout.performClick();
            // The dialog is read right after the click with no wait, so the logout confirmation
            // must be shown within the click's own handling.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Do you want to log out?", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
            assertEquals("Logout", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The sign-in screen is the proof that the session ended locally, and the logout
            // request below is the proof that the backend was told; a screen alone would pass with
            // no backend call.
            Activity shown = AppStart.until(home, LoginOtpActivity.class);
            assertTrue(String.valueOf(shown), shown instanceof LoginOtpActivity);
            // requests() holds one "METHOD path" string per call received, and the whole list is
            // the failure message so a missing call can be seen among the others.
            assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/doctodoor/user/logout"));
        } finally {
            // Stopping in finally shuts the server down even when an assertion fails.
            backend.stop();
        }
    }

    @Test
    public void deleteAccountFromMoreSignsOutAndTheAddressSignsInNoMore() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            // openMoreRow finds the More row by its label and taps it; the delete confirmation is
            // then the latest dialog.
            PatientScreens.openMoreRow(home, "Delete account");
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Do you want to delete your account? This cannot be undone.", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
            // tapShown taps the middle of the button's visible part, and fails if none of it
            // shows.
            PatientScreens.tapShown(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            LoginOtpActivity login = (LoginOtpActivity) AppStart.until(home, LoginOtpActivity.class);
            // The deleted account's own address is entered again, so the no-match message proves
            // that the backend really removed it.
            login.getBinding().input.setText("ada@example.org");
            PatientScreens.tapShown(login.getBinding().btnNext);
            AppStart.until(login, current -> AppStart.dialogShows("No account matches this email or phone number."));
            assertTrue(AppStart.dialogShows("No account matches this email or phone number."));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void encountersAndLanguageOpenFromMore() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            // The destinations are children of the activity's primary navigation fragment, so each
            // check reads the current screen from that host's child fragment manager.
            Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
            PatientScreens.openMoreRow(home, "Encounters");
            AppStart.until(home, shown -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EncounterListFragment);
            EncounterListFragment encounters = (EncounterListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(encounters.getBinding().searchInput.isShown());
            assertEquals("Search", encounters.getBinding().searchInput.getHint().toString());

            // Back from the encounter list returns to More. That fragment's languages field stays
            // null until the backend's list arrives.
            home.getOnBackPressedDispatcher().onBackPressed();
            // the languages come in as More opens (a user reads the screen before tapping)
            AppStart.until(home, shown -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProviderSettingsFragment
                    && ((ProviderSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).languages != null);
            PatientScreens.openMoreRow(home, "Language");
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet != null && sheet.isShowing());
            RecyclerView languages = sheet.findViewById(R.id.rvLanguage);
            // shownRow returns the first row as laid out, or null when no row is bound, which the
            // null check reports with its message.
            android.view.View english = PatientScreens.shownRow(languages, 0);
            assertTrue("the language row on the screen", english != null && english.isShown());
            // texts lists the row's text views in order, so a row showing anything besides the
            // single word English fails the comparison.
            assertEquals(List.of("English"), PatientScreens.texts(english));
        } finally {
            backend.stop();
        }
    }
}
