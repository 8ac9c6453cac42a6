/*
 * Robolectric test of a patient signing up with a practice against a local backend. The backend is
 * seeded with one required extra sign-up field, a mandatory consent and an optional consent. The
 * sign-up screen is built directly with a Customer extra. Pressing Sign up first reports the
 * missing field, then the unagreed consent, each in a dialog that is read and dismissed. Once the
 * mandatory consent's switch is checked, the account registers, only that consent is stored as
 * agreed, and the code screen opens. A sign-in with the new password then gets the dialog that
 * turns patients away. The helpers scroll consent rows into view, find their switch and collect
 * the texts that views and dialogs show.
 */
package com.d2d.mobile.screens.signup;

import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.model.tenants.Customer;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.d2d.mobile.screens.otp.OtpActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.shownRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A patient signs up with a practice: the practice's extra field is asked for, the sign-up waits for the
 * mandatory consent, then the account is registered, the checked consent (not the optional one left unchecked)
 * agreed at the backend and the code check follows; the new patient's password is taken at sign-in, where this provider app turns patients away.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignupActivityTest {
    @Test
    public void aPatientSignsUpWithThePracticesFormAndConsent() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AccountRoutes routes = AccountRoutes.of(backend);
            // The returned id is the view id the screen gives the field it builds, which is how
            // the field is found and filled below.
            int insurance = routes.addSignupField("Insurance number", "text", true);
            // The mandatory consent's id is kept because the agreed-consent list must equal
            // exactly this one id.
            int terms = routes.addConsentForm("signup", 1, "Terms of care", true);
            routes.addConsentForm("signup", 1, "News by email", false);
            // The app is started first, then the sign-up screen is built directly instead of being
            // reached through the practice list.
            AppStart.launch(2000);
            // the practice's sign-up, opened as the practice list and the sign-in screens open it
            Intent practice = new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)
                    .putExtra("customer", new Customer(1, "ABC123", "Clinic", false, true, "", "+1"));
            // `setup` runs the activity through create, start and resume, so its fetches for the
            // form and consents begin here.
            SignupActivity signUp = Robolectric.buildActivity(SignupActivity.class, practice).setup().get();
            // the practice's form and consents are fetched
            AppStart.until(signUp, current -> signUp.getBinding().root.findViewById(insurance) != null
                    && signUp.getBinding().recyclerView.getAdapter() != null && signUp.getBinding().recyclerView.getAdapter().getItemCount() > 0);
            assertEquals("Clinic", signUp.getBinding().txtCustomerName.getText().toString());

            signUp.getBinding().edFirstName.setText("Mary");
            signUp.getBinding().edLastName.setText("Shelley");
            signUp.getBinding().edEmail.setText("mary@example.org");
            signUp.getBinding().edPassword.setText("Secret123");
            signUp.getBinding().rbFemale.performClick();
            signUp.getBinding().btnSignup.performClick();
            AppStart.follow(signUp, 300);
            // The first press fails on the empty required field before the consent is checked.
            assertTrue(texts().toString(), texts().contains("Insurance number Please fill in this field"));
            // Dismissing matters because `texts` reads only the latest dialog while it shows; the
            // next check must see the new dialog.
            ShadowDialog.getLatestDialog().dismiss();

            ((EditText) signUp.getBinding().root.findViewById(insurance)).setText("INS-42");
            signUp.getBinding().btnSignup.performClick();
            AppStart.follow(signUp, 300);
            // With the field filled, the next refusal is the unagreed mandatory consent.
            assertTrue(texts().toString(), texts().contains("Agree to the consent"));
            ShadowDialog.getLatestDialog().dismiss();

            // the consents under the form, where the screen put them: each a row of its own height, so both
            // are laid out; only the checked one is agreed to
            RecyclerView consents = signUp.getBinding().recyclerView;
            View terms0 = shownConsent(consents, 0);
            // Both consent rows must be attached to the list as children, not merely present in
            // the adapter.
            assertEquals(2, consents.getChildCount());
            assertTrue(text(terms0), text(terms0).contains("Terms of care"));
            assertTrue(text(shownConsent(consents, 1)), text(shownConsent(consents, 1)).contains("News by email"));
            tapShown(consentSwitch(shownConsent(consents, 0)));
            // Lets the switch's change and any rebinding settle before its checked state is read
            // from a freshly located row.
            AppStart.follow(signUp, 1000);
            assertTrue(consentSwitch(shownConsent(consents, 0)).isChecked());
            tapShown(signUp.getBinding().btnSignup);
            Activity shown = AppStart.until(signUp, OtpActivity.class);
            assertTrue(String.valueOf(shown), shown instanceof OtpActivity);

            Map<String, Object> registered = backend.users().get(0);
            assertEquals("Mary Shelley", registered.get("full_name"));
            assertEquals("mary@example.org", registered.get("email_id"));
            assertEquals("patient", registered.get("user_type"));
            // Only the checked mandatory consent is agreed; the optional one left unchecked must
            // not appear.
            assertEquals(Collections.singletonList(terms), routes.agreedConsents("mary@example.org"));

            // The extra fills the sign-in screen's address, so only the password is typed.
            Intent again = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("intentEmailOrPhone", "mary@example.org");
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
            login.getBinding().etPassword.setText("Secret123");
            MoreScreens.tapScrolled(login.getBinding().btnLogin);
            // Waits for the refusal dialog, since the sign-in answer arrives asynchronously.
            AppStart.until(login, current -> AppStart.dialogShows("This app is for care providers. Please use the patient app."));
            assertTrue(texts().toString(), texts().contains("This app is for care providers. Please use the patient app."));
        } finally {
            backend.stop();
        }
    }

    /**
     * The consent's row where the screen put it: the list's row, the form scrolled to it as a finger scrolls
     * (the consents are under the form's fields), the window laid out.
     */
    private static View shownConsent(RecyclerView consents, int position) {
        // The row must already be laid out; a null here fails with the position in the message.
        View row = shownRow(consents, position);
        assertTrue("consent " + position + " laid out", row != null);
        // Asks the ancestors to scroll the whole row into view immediately, as a finger scroll
        // would bring the consents under the form into sight.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        // Idling the main looper for a short time lets the scroll and layout pass complete before
        // the row is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return row;
    }

    private static CompoundButton consentSwitch(View view) {
        // Depth-first in child order; returns the first CompoundButton, the view itself included,
        // or null when the row has none.
        if (view instanceof CompoundButton) return (CompoundButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = consentSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the latest dialog shows. */
    private static List<String> texts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> all = new ArrayList<>();
        // Returns an empty list when no dialog exists or the latest one was dismissed.
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), all);
        return all;
    }

    private static String text(View view) {
        List<String> all = new ArrayList<>();
        collect(view, all);
        // The list's string form, such as "[Terms of care, ...]", serves both for containment
        // checks and as the assertion message.
        return all.toString();
    }

    private static void collect(View view, List<String> all) {
        // Only shown TextViews are added, in depth-first order, so hidden labels never reach the
        // checks.
        if (view instanceof TextView && view.isShown()) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }
}
