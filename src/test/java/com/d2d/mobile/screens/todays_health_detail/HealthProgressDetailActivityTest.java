package com.d2d.mobile.screens.todays_health_detail;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;
import com.mdstelehealth.provider.R;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * A provider opens the progress of one vital of a patient: blood pressure and weight each show the
 * patient's latest reading of the day with its unit; the day before, which has none, shows none.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HealthProgressDetailActivityTest {

    /** Sends a JSON body to the backend as the patient's own devices and screens do; returns the reply. */
    public static String post(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Opens a patient's screen of this area with the patient's id and a vital type, and waits for its loads
     * (screens the sign-in started meanwhile are not followed).
     */
    public static Activity open(Class<? extends Activity> screen, String patientId, int progressType) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the home screen the sign-in opened, not this one's
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("patient_id", patientId);
        intent.putExtra("progress_type", progressType);
        return AppStart.follow(Robolectric.buildActivity(screen, intent).setup().get(), 4000);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void eachVitalShowsTheLatestReadingOfTheDay() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            post(base + "patients/protocoldata", "{\"subtype\":\"bp\",\"user_id\":" + patientId + ",\"systolic\":118,\"diastolic\":79,\"pulse\":70}");
            post(base + "patients/protocoldata", "{\"subtype\":\"bp\",\"user_id\":" + patientId + ",\"systolic\":121,\"diastolic\":81,\"pulse\":71}");
            post(base + "patients/protocoldata", "{\"subtype\":\"weight\",\"user_id\":" + patientId + ",\"weight\":72.5,\"unit\":\"kg\"}");

            // 4: blood pressure
            Activity bloodPressure = open(HealthProgressDetailActivity.class, patientId, 4);
            assertEquals("Blood pressure", text(bloodPressure, R.id.tvActivityName));
            assertEquals("121/81", text(bloodPressure, R.id.tvActivityValue));
            assertEquals("mmHg", text(bloodPressure, R.id.tvActivityUnit));

            // the day before has no reading
            bloodPressure.findViewById(R.id.vitalPreviousDay).performClick();
            AppStart.follow(bloodPressure, 4000);
            assertEquals("--", text(bloodPressure, R.id.tvActivityValue));

            // 3: weight, in the unit it was logged in
            Activity weight = open(HealthProgressDetailActivity.class, patientId, 3);
            assertEquals("72.5", text(weight, R.id.tvActivityValue));
            assertEquals("kg", text(weight, R.id.tvActivityUnit));
        } finally {
            backend.stop();
        }
    }
}
