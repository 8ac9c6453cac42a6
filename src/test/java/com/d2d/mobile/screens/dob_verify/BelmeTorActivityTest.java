/*
 * Registers an account flagged as a first sign-in, signs in with its password, and checks the
 * date-of-birth screen that follows. A wrong date is refused by a dialog with the backend's
 * message and leaves the flag set. The account's date clears the flag and shows a confirmation
 * whose OK finishes the screen with RESULT_OK. The test then hands that result to LoginActivity
 * itself and expects SecuritySettingsActivity. firstLogin returns the backend's user map, from
 * which is_first_login is read after each Verify. pick drives the DatePickerDialog, and texts
 * gathers a dialog's labels.
 */
package com.d2d.mobile.screens.dob_verify;

import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A first sign-in asks for the date of birth: the picked date is sent to the backend; the account's date
 * is confirmed in a dialog whose OK returns to the sign-in, which goes on; a date other than the account's
 * is refused with the backend's message (the first sign-in stays pending).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BelmeTorActivityTest {
    @Test
    public void firstSignInRefusesAnotherDateOfBirthAndGoesOnWithTheAccountsOwn() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            Map<String, Object> user = firstLogin(base, backend);

            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            start.getBinding().input.setText("ada@example.org");
            PatientScreens.tapShown(start.getBinding().tvUsePasswordToLogin);
            LoginActivity login = (LoginActivity) AppStart.until(start, LoginActivity.class);
            login.getBinding().etPassword.setText("Secret123");
            MoreScreens.tapScrolled(login.getBinding().btnLogin);
            // With is_first_login set, the password sign-in is expected to open BelmeTorActivity.
            Activity shown = AppStart.until(login, BelmeTorActivity.class);
            assertTrue(String.valueOf(shown), shown instanceof BelmeTorActivity);
            BelmeTorActivity dob = (BelmeTorActivity) shown;
            assertEquals("Verify date of birth", dob.getBinding().titleText.getText().toString());

            // DatePickerDialog.updateDate takes a zero-based month, so 2 is the third month. This
            // pick differs from the registered birth_date only in the year.
            pick(dob, 1991, 2, 5);
            dob.getBinding().btnVerify.performClick();
            AppStart.until(dob, current -> AppStart.dialogShows("The date of birth does not match our records."));
            assertTrue(texts(ShadowDialog.getLatestDialog()).contains("The date of birth does not match our records."));
            ShadowDialog.getLatestDialog().dismiss();
            // The refused date must leave the first-login flag set.
            assertEquals(Boolean.TRUE, user.get("is_first_login"));

            // the account's own date is confirmed; OK returns to the sign-in, which goes on to its next step
            pick(dob, 1990, 2, 5);
            dob.getBinding().btnVerify.performClick();
            AppStart.until(dob, current -> AppStart.dialogShows("The date of birth was verified."));
            Dialog verified = ShadowDialog.getLatestDialog();
            assertTrue(texts(verified).contains("The date of birth was verified."));
            // Checked before OK is pressed: the flag is already cleared when the confirmation
            // shows.
            assertEquals(Boolean.FALSE, user.get("is_first_login"));
            ((androidx.appcompat.app.AlertDialog) verified).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs what the click posted, so isFinishing and the result
            // code can be read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dob.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(dob).getResultCode());
            // Robolectric does not return the result by itself. The intent that login started for
            // a result is taken and delivered back with RESULT_OK.
            shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
            Activity next = AppStart.until(login, SecuritySettingsActivity.class);
            assertTrue(String.valueOf(next), next instanceof SecuritySettingsActivity);
        } finally {
            backend.stop();
        }
    }

    /** A provider account the practice made (birth date 1990-03-05, password Secret123), not signed in yet. */
    private static Map<String, Object> firstLogin(String base, BackendServer backend) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(base + "service/v1/provider/register").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            out.write("{\"first_name\":\"Ada\",\"email_id\":\"ada@example.org\",\"password\":\"Secret123\",\"birth_date\":\"1990-03-05\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, register.getResponseCode());
        Map<String, Object> user = backend.users().get(0);
        // Set after registering, so the next password sign-in is treated as a first one.
        user.put("is_first_login", true);
        return user;
    }

    private static void pick(BelmeTorActivity dob, int year, int month, int day) {
        // Tapping the field opens the picker, which must be the latest dialog for the cast to
        // hold.
        dob.getBinding().edBirthdate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so whatever the positive button posted has run before the caller
        // taps Verify.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Dialog dialog) {
        List<String> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        return all;
    }

    private static void collect(View view, List<String> all) {
        // Every TextView counts, shown or not, depth first.
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }
}
