/*
 * Signs a provider in against a local backend, opens patient creation from home's patient list and
 * sends the form twice. The first try has no first name: the test checks the field's error and
 * that no registration request reached the backend. The second try adds the first name and a date
 * picked in the dialog, then waits until the backend holds the new patient. The finally block
 * stops the server even when an assertion fails.
 */
package com.d2d.mobile.screens.patient_signup;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a patient from home's patient list: a missing first name is refused on its field; a filled
 * form (names and the picked date of birth) is sent to the backend.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PatientSignupActivityTest {
    @Test
    public void createPatientChecksTheNamesAndSendsTheForm() throws Exception {
        BackendServer backend = new BackendServer();
        // The backend's address goes into the property before sign-in, which already sends
        // requests to it.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.follow(AppStart.signIn(backend, "ada@example.org", "provider"), 1000);
            Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // The patient list is the navigation host's primary fragment, so it is found through
            // the host's child fragment manager, not the activity's own.
            PatientListFragment list = (PatientListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            list.getBinding10().getCreatePatientButton().performClick();
            PatientSignupActivity signup = (PatientSignupActivity) AppStart.until(home, PatientSignupActivity.class);
            assertEquals("Create", signup.getBinding().btnSignup.getText().toString());

            signup.getBinding().edLastName.setText("Hopper");
            signup.getBinding().btnSignup.performClick();
            // Gives the screen 500 ms to check the form before the error and the request list are
            // read.
            AppStart.follow(signup, 500);
            assertEquals("Please enter the first name", String.valueOf(signup.getBinding().edFirstName.getError()));
            assertFalse(backend.requests().contains("POST /api/bookappointment/registeruser"));

            signup.getBinding().edFirstName.setText("Grace");
            signup.getBinding().edBirthdate.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePickerDialog months start at zero, so 2 is March, as the "Mar 05, 1990" check
            // below shows.
            picker.updateDate(1990, 2, 5);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dialog's date-set callback, which fills in the birth
        // date field.
        shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Mar 05, 1990", signup.getBinding().edBirthdate.getText().toString());
            signup.getBinding().btnSignup.performClick();
            // Waits until the backend has stored a user named Grace, so the request list is not
            // read too early.
            AppStart.until(signup, current -> backend.users().stream().anyMatch(user -> "Grace".equals(user.get("first_name"))));
            assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/bookappointment/registeruser"));
            // The birth date is only checked for being non-empty, not for its format.
            assertTrue(backend.users().stream().anyMatch(user -> "Grace".equals(user.get("first_name"))
                    && "patient".equals(user.get("user_type")) && !String.valueOf(user.get("birth_date")).isEmpty()));
        } finally {
            backend.stop();
        }
    }
}
