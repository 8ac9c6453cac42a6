package com.d2d.mobile.screens.todays_health_detail;

import android.content.Intent;
import android.database.Cursor;

import backend.BackendServer;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.screens.chat.ChatScreens;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ECG detail fetches the recording it opens from the backend and stores it where the ECG screens
 * read their recordings: a recording the phone did not hold is stored, and the detail that fetched it shows it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ECGDetailFetchTest {

    /** Opens a recording's detail as the ECG list and the recorder's chart action do (its id and the patient). */
    private static ECGDetailActivity openDetail(String patientId, int recordId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ECGDetailActivity.class);
        intent.putExtra("intent_ecg_record_id", recordId);
        intent.putExtra("patient_id", patientId);
        return Robolectric.buildActivity(ECGDetailActivity.class, intent).setup().get();
    }

    private static int stored(int recordId) {
        try (Cursor cursor = AppDatabase.getInstance().query("SELECT COUNT(*) FROM ecg_data WHERE id = ?", new Object[]{recordId})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    @Test
    public void aFetchedRecordingIsStoredAndShownInItsDetail() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            // the recorder's upload: a 30-second recording, heart rate 72, result 0 (regular)
            HealthProgressDetailActivityTest.post(base + "patient/ecg/store", "{\"user_id\":\"" + patientId + "\",\"heart_rate\":72,"
                    + "\"recording_duration\":30,\"result_value\":0,\"result_text\":\"Regular\",\"data\":[0.1,0.2,0.3,0.2,0.1]}");
            String list = AddVitalDetailActivityTest.get(base + "patients/" + patientId + "/ecgrecords?records=1");
            int recordId = Integer.parseInt(list.replaceAll("(?s).*\"id\":(\\d+).*", "$1"));
            assertEquals(0, stored(recordId));

            ECGDetailActivity detail = openDetail(patientId, recordId);
            assertTrue("the fetched recording is stored", ChatScreens.waitFor(() -> stored(recordId) == 1));
            // the detail reads it again once stored: the first open shows it
            assertTrue("the first open shows the recording", ChatScreens.waitFor(
                    () -> "1/1".equals(detail.getBinding().tvAnalysisOrderNo.getText().toString())));
            assertEquals("72", detail.getBinding().tvHeartRate.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
