package com.d2d.mobile.screens.home.ui.patient.patient_provider;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import backend.BackendServer;
import backend.HomeRoutes;
import com.d2d.mobile.model.PatientsDetailsOptionsItem;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A patient's providers, opened from the patient's details: the providers assigned to the patient are listed (the
 * primary one marked), and a search narrows them by name.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PatientsProviderListActivityTest {
    @Test
    public void listsAndSearchesThePatientsAssignedProviders() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        // The app's API client reads this property for its base address, so it is set to the
        // address start returned before any screen is driven.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            PatientScreens.registerPatient(base, "Grace", "Hopper", "grace@example.org");
            // A second provider registered through the provider route lets the patient have two
            // providers; the first is the account signed in below.
            HttpURLConnection register = (HttpURLConnection) new URL(base + "service/v1/provider/register").openConnection();
            register.setDoOutput(true);
            register.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = register.getOutputStream()) {
                out.write("{\"first_name\":\"Alan\",\"last_name\":\"Turing\",\"email_id\":\"alan@example.org\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, register.getResponseCode());
            ProviderHomeActivity home = PatientScreens.signIn(backend);
            // Both assignments are made before the details open, so the providers screen's first
            // and only load already holds them.
            HomeRoutes.of(backend).assignProvider("grace@example.org", "ada@example.org");
            HomeRoutes.of(backend).assignProvider("grace@example.org", "alan@example.org");
            PatientDetailFragment details = PatientScreens.openPatient(home, PatientScreens.patientList(home), "Grace Hopper");
            for (int i = 0; i < details.items.size(); i++) {
                // Only the row whose option id is 2 is tapped.
                if (((PatientsDetailsOptionsItem) details.items.get(i)).getId() == 2) PatientScreens.tapRow(details.binding12.recyclerView, i);
            }
            // Waits across whichever activity is shown; the one returned is the providers screen
            // that is cast below.
            Activity screen = AppStart.until(home, shown -> texts(shown).contains("Alan Turing"));
            List<String> texts = texts(screen);
            assertTrue(texts.toString(), texts.containsAll(List.of("Ada Lovelace", "Primary", "Alan Turing")));
            assertFalse(texts.toString(), texts.contains("No records found"));
            // The patient's id comes from the backend's stored users by email, so the expected
            // request path matches what the app asked for.
            Object patientId = backend.users().stream().filter(u -> "grace@example.org".equals(u.get("email_id"))).map(u -> u.get("id")).findFirst().get();
            // A list of one entry proves the providers were fetched once, by the patient's id, and
            // not again while searching.
            assertEquals(List.of("GET /api/patients/assignedproviders/" + patientId),
                    backend.requests().stream().filter(r -> r.startsWith("GET /api/patients/assignedproviders/")).toList());

            PatientsProviderListFragment list = (PatientsProviderListFragment) ((PatientsProviderListActivity) screen).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            // the search field, touched where it shows, opens the keyboard for the search
            MoreScreens.tapScrolled(list.getBinding().edSearch);
            assertTrue(shadowOf((InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
            list.getBinding().edSearch.setText("tur");
            // Lowercase "tur" still keeps "Alan Turing" while dropping "Ada Lovelace", so the
            // search is expected to ignore case.
            texts = texts(AppStart.until(screen, shown -> !texts(shown).contains("Ada Lovelace")));
            assertTrue(texts.toString(), texts.contains("Alan Turing") && !texts.contains("Ada Lovelace"));
            // "Hopper" is the patient's surname, not any provider's, so no row matches and only
            // the empty message remains.
            list.getBinding().edSearch.setText("Hopper");
            assertTrue(texts(AppStart.until(screen, shown -> texts(shown).contains("No records found"))).contains("No records found"));
        } finally {
            // Stopping in finally shuts the server down even when an assertion above fails.
            backend.stop();
        }
    }

    /**
     * Reads the whole window, not just the list, so the toolbar's and the empty message's texts
     * count too.
     */
    private static List<String> texts(Activity shown) {
        return PatientScreens.texts(shown.getWindow().getDecorView());
    }
}
