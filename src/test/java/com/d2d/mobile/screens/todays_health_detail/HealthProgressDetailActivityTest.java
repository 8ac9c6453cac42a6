package com.d2d.mobile.screens.todays_health_detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.d2d.mobile.model.DashboardDataModel;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.d2d.mobile.screens.progress.ProgressFragment;
import com.d2d.mobile.screens.progress.ProgressPreferenceActivity;
import com.d2d.mobile.screens.todays_health_detail.sleep_progress.SleepProgressActivity;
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
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
     * Opens a patient's screen of this area with the patient's id and a vital type, and waits until its loads show
     * this value (screens the sign-in started meanwhile are not followed).
     */
    public static Activity open(Class<? extends Activity> screen, String patientId, int progressType, String value) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the home screen the sign-in opened, not this one's
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("patient_id", patientId);
        intent.putExtra("progress_type", progressType);
        return AppStart.until(Robolectric.buildActivity(screen, intent).setup().get(), shown -> value.equals(text(shown, R.id.tvActivityValue)));
    }

    /** Opens the patient's vitals (as the patient details' vitals row does, with the patient's id and name). */
    public static PatientVitalsActivity openVitals(String patientId) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before, not by this tap
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientVitalsActivity.class);
        intent.putExtra("patient_id", patientId);
        intent.putExtra("patient_name", "Bob Patient");
        return Robolectric.buildActivity(PatientVitalsActivity.class, intent).setup().get();
    }

    /** The patient's vitals row of this vital type where the screen put it, the list scrolled to it (null while the list has none). */
    public static View shownRow(PatientVitalsActivity vitals, int type) {
        ProgressFragment progress = (ProgressFragment) vitals.getSupportFragmentManager().findFragmentById(R.id.vitalsProgressFragment);
        List<DashboardDataModel> rows = progress.viewModel.adapter.getItems();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            if (rows.get(i).getType() != type) continue;
            RecyclerView list = ChatScreens.list(progress.requireView());
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.getLayoutManager().findViewByPosition(i);
        }
        return null;
    }

    /**
     * Waits for the patient's vitals list to show the row of this vital type and taps it as a finger does, on the
     * screen where the row shows (a view on top of it takes the tap); returns the screen the tap opened.
     */
    public static Activity tapVital(PatientVitalsActivity vitals, int type) throws Exception {
        View[] row = {null};
        Rect shown = new Rect();
        assertTrue("a row of type " + type + " on the screen", ChatScreens.waitFor(() -> (row[0] = shownRow(vitals, type)) != null
                && row[0].getGlobalVisibleRect(shown)));
        PatientScreens.tapShown(row[0]);
        return AppStart.until(vitals, current -> current != vitals && current.findViewById(R.id.tvActivityName) != null
                && text(current, R.id.tvActivityName).length() > 0);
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
            Activity bloodPressure = open(HealthProgressDetailActivity.class, patientId, 4, "121/81");
            assertEquals("Blood pressure", text(bloodPressure, R.id.tvActivityName));
            assertEquals("121/81", text(bloodPressure, R.id.tvActivityValue));
            assertEquals("mmHg", text(bloodPressure, R.id.tvActivityUnit));

            // the day before has no reading
            MoreScreens.tapScrolled(bloodPressure.findViewById(R.id.vitalPreviousDay));
            AppStart.until(bloodPressure, current -> "--".equals(text(bloodPressure, R.id.tvActivityValue)));
            assertEquals("--", text(bloodPressure, R.id.tvActivityValue));

            // 3: weight, in the unit it was logged in
            Activity weight = open(HealthProgressDetailActivity.class, patientId, 3, "72.5");
            assertEquals("72.5", text(weight, R.id.tvActivityValue));
            assertEquals("kg", text(weight, R.id.tvActivityUnit));
        } finally {
            backend.stop();
        }
    }

    /** A pulse-ox reading of 94 % (above the COPD band, below 95) reads as hypoxic on the patient's vitals. */
    @Test
    public void aPulseOxReadingOf94ReadsAsHypoxic() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            post(base + "patients/protocoldata", "{\"subtype\":\"pulse-ox\",\"user_id\":" + patientId + ",\"sp_o2\":94,\"pulse\":72}");
            PatientVitalsActivity vitals = (PatientVitalsActivity) PatientScreens.openVitals(backend, "Bob Patient");
            // pulse-ox put on the patient's progress from its preferences
            MoreScreens.tapScrolled(vitals.findViewById(R.id.ivPreference));
            ProgressPreferenceActivity preferences = (ProgressPreferenceActivity) AppStart.follow(vitals, 1500);
            int i = 0;
            while (!"pulse_ox".equals(((DashboardDataModel) preferences.getViewModel().dashboardItems.get(i)).getTitle())) i++;
            PatientScreens.tapRow(preferences.binding.recyclerSecondary, i);
            preferences.finish();
            shadowOf(vitals).receiveResult(preferences.getIntent(), Activity.RESULT_CANCELED, null);

            View[] row = {null};
            ChatScreens.waitFor(() -> (row[0] = shownRow(vitals, 5)) != null && "Hypoxic".equals(alert(row[0])));
            assertEquals("Hypoxic", row[0] == null ? null : alert(row[0]));
        } finally {
            backend.stop();
        }
    }

    private static String alert(View row) {
        return ((TextView) row.findViewById(R.id.tvActivityAlert)).getText().toString();
    }

    /**
     * The patient's vitals list (the vitals its preferences put on it) opens a tapped vital's progress screen
     * (HealthProgressDetailActivity) and, for the sleep row, the sleep screen (SleepProgressActivity), as their own
     * screens on a phone.
     */
    @Test
    public void aRowOfThePatientsVitalsOpensItsProgressScreen() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            PatientVitalsActivity vitals = openVitals(patientId);
            // steps and sleep put on the patient's progress from its preferences
            MoreScreens.tapScrolled(vitals.findViewById(R.id.ivPreference));
            ProgressPreferenceActivity preferences = (ProgressPreferenceActivity) AppStart.follow(vitals, 1500);
            for (String title : new String[]{"steps", "sleep"}) {
                int i = 0;
                while (!title.equals(((DashboardDataModel) preferences.getViewModel().dashboardItems.get(i)).getTitle())) i++;
                PatientScreens.tapRow(preferences.binding.recyclerSecondary, i);
            }
            preferences.finish();
            shadowOf(vitals).receiveResult(preferences.getIntent(), Activity.RESULT_CANCELED, null);

            // 0: steps
            Activity steps = tapVital(vitals, 0);
            assertEquals(HealthProgressDetailActivity.class, steps.getClass());
            assertEquals(0, steps.getIntent().getIntExtra("progress_type", -1));
            assertEquals(patientId, steps.getIntent().getStringExtra("patient_id"));
            assertEquals("Steps", text(steps, R.id.tvActivityName));
            steps.finish();

            // 2: sleep
            Activity sleep = tapVital(vitals, 2);
            assertEquals(SleepProgressActivity.class, sleep.getClass());
        } finally {
            backend.stop();
        }
    }
}
