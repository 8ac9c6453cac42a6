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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A provider opens a patient's ECG: the day's recording shows its heart rate; tapping it opens the
 * recording's detail (one analysis a minute), whose chart button opens the wave of the shown minute
 * and whose footer opens the whole recording's result, dated the recording's day; the day before shows "--" and
 * opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ECGDetailActivityTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aStoredRecordingOpensItsDetailChartAndResult() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            // the recorder's upload: a 30-second recording of five samples, heart rate 72, result 0 (regular)
            HealthProgressDetailActivityTest.post(base + "patient/ecg/store", "{\"user_id\":\"" + patientId + "\",\"heart_rate\":72,"
                    + "\"recording_duration\":30,\"result_value\":0,\"result_text\":\"Regular\",\"data\":[0.1,0.2,0.3,0.2,0.1]}");

            // 13: ECG
            Activity progress = HealthProgressDetailActivityTest.open(HealthProgressDetailActivity.class, patientId, 13, "72");
            assertEquals("72", text(progress, R.id.tvActivityValue));
            progress.findViewById(R.id.tvActivityValue).performClick();
            ECGDetailActivity detail = (ECGDetailActivity) AppStart.until(progress, current -> current instanceof ECGDetailActivity
                    && "72".equals(((ECGDetailActivity) current).getBinding().tvHeartRate.getText().toString()));
            assertEquals("1/1", detail.getBinding().tvAnalysisOrderNo.getText().toString());
            assertEquals("72", detail.getBinding().tvHeartRate.getText().toString());

            detail.getBinding().fbEcgAnalyzer.performClick();
            Intent chart = shadowOf(detail).getNextStartedActivity();
            assertEquals(EcgChartDetailActivity.class.getName(), chart.getComponent().getClassName());
            assertArrayEquals(new double[]{0.1, 0.2, 0.3, 0.2, 0.1}, chart.getDoubleArrayExtra("intent_ecg_wave_record"), 1e-9);

            detail.getBinding().layoutFooterSession.performClick();
            Activity result = AppStart.until(detail, current -> current instanceof EcgResultDetailActivity
                    && "72 bpm".equals(text(current, R.id.tvEcgResultHeartRate)));
            assertEquals(EcgResultDetailActivity.class, result.getClass());
            assertEquals("72 bpm", text(result, R.id.tvEcgResultHeartRate));
            // the recording's own date (today), not a month behind
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            assertTrue(text(result, R.id.tvEcgResultTime), text(result, R.id.tvEcgResultTime).startsWith(today));

            // the day before has no recording: its "--" opens none
            progress.findViewById(R.id.vitalPreviousDay).performClick();
            AppStart.follow(progress, 4000);
            assertEquals("--", text(progress, R.id.tvActivityValue));
            progress.findViewById(R.id.tvActivityValue).performClick();
            assertNull(shadowOf(progress).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }
}
