package com.d2d.mobile.screens.crash;

import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import backend.BackendServer;
import com.d2d.mobile.screens.walk_through.WalkThroughActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An uncaught IllegalStateException shows the crash screen; its OK resets the app's data and starts it again, as on a first run. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CrashActivityTest {
    @Test
    public void illegalStateShowsCrashScreenAndOkStartsAgainSignedOut() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            android.app.Activity home = AppStart.signIn(backend, "crash@example.com", "provider");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("lost state"));
            CrashActivity crash = (CrashActivity) AppStart.until(home, CrashActivity.class);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Something went wrong. Tap OK to start again.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(crash.isFinishing());
            // the data is wiped: the app starts as on its first run, at the walkthrough before sign-in
            assertTrue(AppStart.until(crash, WalkThroughActivity.class) instanceof WalkThroughActivity);
        } finally {
            backend.stop();
        }
    }
}
