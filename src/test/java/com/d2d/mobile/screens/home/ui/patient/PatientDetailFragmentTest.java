package com.d2d.mobile.screens.home.ui.patient;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import com.d2d.mobile.model.PatientsDetailsOptionsItem;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment;
import com.d2d.mobile.screens.home.ui.patient.patient_provider.PatientsProviderListActivity;
import com.mdstelehealth.provider.R;
import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.Map;

import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.openPatient;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.patientList;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.registerPatient;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.signIn;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A patient's details, opened from home's patient list: the patient's profile as the backend holds it
 * now, and the option rows that open the patient's screens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PatientDetailFragmentTest {
    private BackendServer backend;
    private String base;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Map<String, Object> user(String email) {
        return backend.users().stream().filter(u -> email.equals(u.get("email_id"))).findFirst().get();
    }

    @Test
    public void detailsShowThePatientsProfileAsTheBackendHoldsIt() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientListFragment list = patientList(home);
        // the patient gave a phone number after the provider's list was loaded
        user("grace@example.org").put("phone1", "555-0100");

        PatientDetailFragment details = openPatient(home, list, "Grace Hopper");
        List<String> shown = texts(details.requireView());
        assertTrue(shown.toString(), shown.contains("Grace Hopper"));
        assertTrue(shown.toString(), shown.contains("555-0100"));
        assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/patients/patientprofile/" + user("grace@example.org").get("id")));
    }

    @Test
    public void optionRowsOpenThePatientsVitalsProvidersAndAlerts() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientDetailFragment details = openPatient(home, patientList(home), "Grace Hopper");
        String id = String.valueOf(user("grace@example.org").get("id"));

        tapRow(details.binding12.recyclerView, position(details, 0));
        Intent vitals = shadowOf(home).getNextStartedActivity();
        assertEquals(PatientVitalsActivity.class.getName(), vitals.getComponent().getClassName());
        assertEquals(id, vitals.getStringExtra("patient_id"));
        assertEquals("Grace Hopper", vitals.getStringExtra("patient_name"));

        tapRow(details.binding12.recyclerView, position(details, 2));
        Intent providers = shadowOf(home).getNextStartedActivity();
        assertEquals(PatientsProviderListActivity.class.getName(), providers.getComponent().getClassName());
        assertEquals(id, providers.getStringExtra("patient_id"));

        tapRow(details.binding12.recyclerView, position(details, 4));
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment alerts = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(alerts), alerts instanceof AlertsFragment);
        assertEquals(id, alerts.requireArguments().getString("patient_id"));
    }

    /** The position of the option row of this kind (0 vitals, 2 providers, 4 alerts). */
    private static int position(PatientDetailFragment details, int kind) {
        for (int i = 0; i < details.items.size(); i++) {
            if (((PatientsDetailsOptionsItem) details.items.get(i)).getId() == kind) return i;
        }
        throw new AssertionError("no option row of kind " + kind + " in " + details.items);
    }
}
