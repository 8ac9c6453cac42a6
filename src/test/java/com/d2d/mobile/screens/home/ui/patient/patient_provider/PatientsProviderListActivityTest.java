package com.d2d.mobile.screens.home.ui.patient.patient_provider;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.HomeRoutes;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A patient's providers: the providers assigned to the patient are listed, the primary one marked. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PatientsProviderListActivityTest {
    @Test
    public void listsThePatientsAssignedProviders() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            HttpURLConnection register = (HttpURLConnection) new URL(base + "bookappointment/registeruser").openConnection();
            register.setDoOutput(true);
            register.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = register.getOutputStream()) {
                out.write("{\"first_name\":\"Grace\",\"last_name\":\"Hopper\",\"email_id\":\"grace@example.org\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, register.getResponseCode());
            AppStart.signIn(backend, "ada@example.org", "provider");
            HomeRoutes.of(backend).assignProvider("grace@example.org", "ada@example.org");
            Object patientId = backend.users().stream().filter(u -> "grace@example.org".equals(u.get("email_id"))).map(u -> u.get("id")).findFirst().get();

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientsProviderListActivity.class)
                    .putExtra("patient_id", String.valueOf(patientId)).putExtra("patient_name", "Grace Hopper");
            PatientsProviderListActivity screen = Robolectric.buildActivity(PatientsProviderListActivity.class, intent).setup().get();
            AppStart.until(screen, current -> AppStart.shows(screen.getWindow().getDecorView(), "Ada Lovelace"));
            List<String> texts = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("Ada Lovelace"));
            assertTrue(texts.toString(), texts.contains("Primary"));
            assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/patients/assignedproviders/" + patientId));
        } finally {
            backend.stop();
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
