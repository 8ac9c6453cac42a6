/*
 * Signs a provider in, takes away the camera, microphone and notification permissions through
 * Robolectric's application shadow, then builds a new home activity and waits for the permission
 * screen it opens. Allow is pressed three times. The first request, for camera and microphone, is
 * refused; its snackbar action opens the app details settings. The second grants them and moves
 * the pager to its second page. The third asks for notifications and, once they are granted,
 * finishes the screen with RESULT_OK. The answer helper acts as the system's dialog: it grants in
 * the shadow and calls the activity's result callback directly.
 */
package com.d2d.mobile.screens.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.google.android.material.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The permission screen: home puts it on top while the call or notification permissions are missing. Allow asks
 * for the camera and microphone, then for notifications; a refusal offers the app settings, and the grants close it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ManagePermissionActivityTest {
    @Test
    public void allowAsksForCallThenNotificationPermissionsAndARefusalOffersSettings() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            AppStart.signIn(backend, "permissions@example.com", "provider");
            // The user turned the permissions off in the system settings; home, opened again, asks for them.
            Application app = RuntimeEnvironment.getApplication();
            // The permissions are denied after sign-in, so the home activity built next finds them
            // missing.
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
            // A new home instance runs its permission check on setup, and until waits for the
            // screen it starts.
            ManagePermissionActivity screen = (ManagePermissionActivity) AppStart.until(Robolectric.buildActivity(ProviderHomeActivity.class).setup().get(), ManagePermissionActivity.class);
            assertEquals("Allow", screen.getBinding().allowButton.getText().toString());

            screen.getBinding().allowButton.performClick();
            assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, answer(screen, false));
            TextView snackbar = screen.findViewById(R.id.snackbar_text);
            assertTrue(snackbar.getText().toString().startsWith("Video calls need the camera"));
            screen.findViewById(R.id.snackbar_action).performClick();
            // getNextStartedActivity removes the intent from the shadow's queue, so each started
            // intent is read only once.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

            screen.getBinding().allowButton.performClick();
            answer(screen, true);
            assertEquals(1, screen.getBinding().viewPager.getCurrentItem());
            assertFalse(screen.isFinishing());

            screen.getBinding().allowButton.performClick();
            assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, answer(screen, true));
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        } finally {
            backend.stop();
        }
    }

    /** Answers the screen's last permission request as the system does, granting or refusing all; returns what was asked. */
    private static String[] answer(Activity screen, boolean grant) throws Exception {
        // Runs the click's queued work so the request is recorded before the shadow is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The grant goes into the application shadow first, so permission checks made inside the
        // result callback already see it.
        if (grant) shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Activity sets this field when it asks for permissions and does not start a new request
        // while it stays set. No real dialog runs here to clear it, so it is cleared by reflection
        // to let the next Allow press ask again.
        Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
        pending.setAccessible(true);
        pending.setBoolean(screen, false);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Runs the work the result handler posts, such as the snackbar or the page change, before
        // the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return asked.requestedPermissions;
    }
}
