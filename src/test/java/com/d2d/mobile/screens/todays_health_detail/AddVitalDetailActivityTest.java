package com.d2d.mobile.screens.todays_health_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A provider logs a patient's blood pressure by hand: a systolic value out of its range is refused with
 * its error, a good reading is sent and the backend holds it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddVitalDetailActivityTest {

    public static String registerPatient(String base, String email) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(base + "bookappointment/registeruser").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            out.write(("{\"first_name\":\"Bob\",\"last_name\":\"Patient\",\"email_id\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = register.getInputStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return reply.replaceAll("(?s).*\"id\":(\\d+).*", "$1");
        }
    }

    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void bloodPressureOutOfRangeIsRefusedAndAGoodOneIsStored() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = registerPatient(base, "bob@example.org");

            // the patient's progress list opens the entry screen of the tapped vital (4: blood pressure)
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddVitalDetailActivity.class);
            intent.putExtra("progress_type", 4);
            intent.putExtra("patient_id", patientId);
            AddVitalDetailActivity screen = Robolectric.buildActivity(AddVitalDetailActivity.class, intent).setup().get();

            screen.getBinding().edEnterValue.setText("250");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, screen.getBinding().tvErrorMessage.getVisibility());
            assertFalse(screen.getBinding().tvErrorMessage.getText().toString().isEmpty());
            assertFalse(screen.getBinding().btnSave.isEnabled());

            screen.getBinding().edEnterValue.setText("120");
            screen.getBinding().edSecondValue.setText("80");
            screen.getBinding().edThirdValue.setText("70");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, screen.getBinding().tvErrorMessage.getVisibility());
            assertTrue(screen.getBinding().btnSave.isEnabled());
            screen.getBinding().btnSave.performClick();
            AppStart.until(screen, current -> backend.requests().contains("POST /api/patients/protocoldata"));

            assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/patients/protocoldata"));
            String stored = get(base + "patients/bloodpressuredata/" + patientId);
            assertTrue(stored, stored.contains("\"systolic\":120") && stored.contains("\"diastolic\":80"));
        } finally {
            backend.stop();
        }
    }
}
