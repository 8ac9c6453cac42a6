package com.d2d.mobile.screens.home.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;

import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home's More tab: its toolbar action logs the provider out (the backend is told, the sign-in screen opens). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProviderSettingsFragmentTest {
    @Test
    public void logoutFromMoreEndsTheSessionAndOpensSignIn() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_settings);
            AppStart.until(home, current -> home.navController.getCurrentDestination().getId() == R.id.navigation_settings);
            assertEquals(R.id.navigation_settings, home.navController.getCurrentDestination().getId());

            ImageView logout = home.findViewById(R.id.ivLogout);
            logout.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Do you want to log out?", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
            assertEquals("Logout", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            Activity shown = AppStart.until(home, LoginOtpActivity.class);
            assertTrue(String.valueOf(shown), shown instanceof LoginOtpActivity);
            assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/doctodoor/user/logout"));
        } finally {
            backend.stop();
        }
    }
}
