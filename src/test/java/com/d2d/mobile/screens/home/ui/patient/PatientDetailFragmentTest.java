package com.d2d.mobile.screens.home.ui.patient;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.HomeRoutes;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.patient_provider.PatientsProviderListActivity;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.laidOut;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.patientList;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.registerPatient;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.rowShowing;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.signIn;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tap;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A patient's details: a row of the patient list opens the patient's profile, whose options list
 * opens the patient's vitals and the patient's providers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PatientDetailFragmentTest {
    @Test
    public void patientRowOpensTheProfileWhoseOptionsOpenVitalsAndProviders() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            registerPatient(base, "Grace", "Hopper", "grace@example.org");
            ProviderHomeActivity home = signIn(backend);
            HomeRoutes.of(backend).assignProvider("grace@example.org", "ada@example.org");
            String graceId = String.valueOf(backend.users().stream().filter(u -> "grace@example.org".equals(u.get("email_id"))).findFirst().get().get("id"));

            RecyclerView patients = laidOut(patientList(home).getBinding10().getVitalsRecycleView());
            rowShowing(patients, "Grace Hopper").findViewById(R.id.lnVitalDetailMain).performClick();
            AppStart.follow(home, 1500);
            assertEquals(R.id.navigation_patient_detail, home.navController.getCurrentDestination().getId());
            List<String> profile = texts(home.getWindow().getDecorView());
            System.out.println("[profile] " + profile);
            assertTrue(profile.toString(), profile.contains("Grace Hopper"));

            RecyclerView options = laidOut(home.findViewById(R.id.recyclerPatientsOptions));
            System.out.println("[options] " + PatientScreens.rows(options));
            tap(options, rowShowing(options, "Vitals"));
            Activity vitals = AppStart.follow(home, 2000);
            System.out.println("[vitals] " + vitals + " " + texts(vitals.getWindow().getDecorView()));
            assertTrue(String.valueOf(vitals), vitals instanceof PatientVitalsActivity);
            assertEquals(graceId, ((PatientVitalsActivity) vitals).patientId);
            assertTrue(texts(vitals.getWindow().getDecorView()).toString(), texts(vitals.getWindow().getDecorView()).contains("Grace Hopper Progress"));

            tap(options, rowShowing(options, "Providers"));
            Activity providers = AppStart.follow(home, 2000);
            System.out.println("[providers] " + providers + " " + texts(providers.getWindow().getDecorView()));
            assertTrue(String.valueOf(providers), providers instanceof PatientsProviderListActivity);
            assertTrue(texts(providers.getWindow().getDecorView()).contains("Ada Lovelace"));
            assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/patients/assignedproviders/" + graceId));
        } finally {
            backend.stop();
        }
    }
}
