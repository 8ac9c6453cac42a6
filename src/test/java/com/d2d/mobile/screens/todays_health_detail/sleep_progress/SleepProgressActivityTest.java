/*
 * Robolectric tests that post sleep nights to a local BackendServer and check what the sleep
 * progress screen and its night detail show. Each test starts the server, points ApiClient at it
 * through a system property, signs in a provider and registers a patient. It then posts nights
 * straight to the backend's sleep endpoint and opens SleepProgressActivity with progress type 2,
 * waiting until the value shows. Taps go through MoreScreens.tapScrolled, and later screens are
 * awaited with AppStart.until, since loads finish after the tap. The server is stopped in finally,
 * so a failed assertion still releases it.
 */
package com.d2d.mobile.screens.todays_health_detail.sleep_progress;

import android.app.Activity;
import android.widget.TextView;

import backend.BackendServer;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivityTest;
import com.d2d.mobile.screens.todays_health_detail.HealthProgressDetailActivityTest;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A provider opens a patient's sleep: the night the patient's device sent shows its sleep time and
 * its date, and today's average; the last 7 days (their choice tapped where the screen put it) average that night and
 * one three days before; tapping the sleep time where it shows opens the night's detail with the time in bed, asleep
 * and in each stage, each under its label.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SleepProgressActivityTest {

    /**
     * Reads the shown text of a view by id; the view must be a TextView or the cast throws.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aStoredNightShowsWithItsDetail() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            // Today's date in the default time zone; it dates the night and the deep stage's
            // start.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // Tonight: 450 minutes asleep and 480 in bed, a deep stage of 3600 seconds from 14:30
            // UTC with a six-digit fraction, and an awake stage of 600 seconds with no start time.
            HealthProgressDetailActivityTest.post(base + "api/doctodoor/service/v1/patients/" + patientId + "/sleep",
                    "{\"sleep_date\":\"" + today + "T00:30:00.000000Z\",\"source\":\"fitbit\",\"total_sleep_minutes\":450,"
                            + "\"total_inbed_minutes\":480,\"stages\":[{\"stage\":\"deep\",\"start_time\":\"" + today + "T14:30:00.500000Z\",\"seconds\":3600},{\"stage\":\"awake\",\"seconds\":600}]}");
            // 3 × 86,400,000 ms puts this 270-minute night three days back, inside the last 7 days
            // but not in today's average.
            String threeDaysAgo = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 3 * 86400000L));
            HealthProgressDetailActivityTest.post(base + "api/doctodoor/service/v1/patients/" + patientId + "/sleep",
                    "{\"sleep_date\":\"" + threeDaysAgo + "T00:30:00.000000Z\",\"source\":\"fitbit\",\"total_sleep_minutes\":270,\"total_inbed_minutes\":300}");

            // Waits for "7:30", which is 450 minutes as hours and minutes.
            Activity sleep = HealthProgressDetailActivityTest.open(SleepProgressActivity.class, patientId, 2, "7:30");
            assertEquals("7:30", text(sleep, R.id.tvActivityValue));
            // Expected date uses the default locale, so it matches whatever locale the screen
            // formats in.
            assertEquals(new SimpleDateFormat("MMM dd, yyyy").format(new Date()), text(sleep, R.id.tvActivityCreated));
            // Today's average holds only tonight's night: 450 minutes, 7:30.
            assertEquals("Average 7:30 hrs", text(sleep, R.id.tvActivityAlert));
            // the last 7 days: the two nights' average
            MoreScreens.tapScrolled(sleep.findViewById(R.id.rbLastDays));
            // The average of 450 and 270 minutes is 360 minutes, shown as 6:00; the wait covers
            // the reload after the tap.
            AppStart.until(sleep, shown -> text(shown, R.id.tvActivityAlert).equals("Average 6:00 hrs"));
            assertEquals("Average 6:00 hrs", text(sleep, R.id.tvActivityAlert));

            // Tapping the sleep time opens the detail, which counts as loaded once its source text
            // is filled in.
            MoreScreens.tapScrolled(sleep.findViewById(R.id.tvActivityValue));
            SleepDetailActivity night = (SleepDetailActivity) AppStart.until(sleep, current -> current instanceof SleepDetailActivity
                    && ((SleepDetailActivity) current).getBinding().sourceValue.getText().length() > 0);
            // The posted "fitbit" is shown capitalised.
            assertEquals("Fitbit", night.getBinding().sourceValue.getText().toString());
            // 480 minutes in bed reads 08h 00m, and 450 minutes asleep reads 07h 30m.
            assertEquals("08h 00m", night.getBinding().inbedValue.getText().toString());
            assertEquals("07h 30m", night.getBinding().asleepValue.getText().toString());
            assertEquals("01h 00m", night.getBinding().deepValue.getText().toString());
            // The awake stage's 600 seconds, under an hour, reads as minutes and seconds: 10m 00s.
            assertEquals("10m 00s", night.getBinding().awakeValue.getText().toString());
            // the night's labels (no label from the backend: the texts the app ships)
            assertEquals("In bed", night.getBinding().inbedLabel.getText().toString());
            assertEquals("Asleep", night.getBinding().asleepLabel.getText().toString());
            assertEquals("Deep", night.getBinding().deepLabel.getText().toString());
            // the deep stage opened: its start (UTC, with the backend's six-digit fraction) and end in local time, 12-hour clock
            MoreScreens.tapScrolled(night.getBinding().deepToggle);
            // The start is parsed as 14:30 UTC at minute precision, so the fraction is ignored. It
            // is then formatted in the default zone, as the screen shows it.
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date start = utc.parse(today + " 14:30");
            SimpleDateFormat clock = new SimpleDateFormat("hh:mm a", Locale.US);
            List<String> stage = PatientScreens.texts(PatientScreens.shownRow(night.getBinding().rvDeep, 0));
            // The end is the start plus 3,600,000 ms, one hour. A contains check lets the row hold
            // other texts too.
            assertTrue(stage.toString(), stage.contains(clock.format(start) + " - " + clock.format(new Date(start.getTime() + 3600000L))));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aNightWithAnEmptySourceOpensItsDetail() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // This night has an empty source and no stages.
            HealthProgressDetailActivityTest.post(base + "api/doctodoor/service/v1/patients/" + patientId + "/sleep",
                    "{\"sleep_date\":\"" + today + "T00:30:00.000000Z\",\"source\":\"\",\"total_sleep_minutes\":450,\"total_inbed_minutes\":480}");

            Activity sleep = HealthProgressDetailActivityTest.open(SleepProgressActivity.class, patientId, 2, "7:30");
            MoreScreens.tapScrolled(sleep.findViewById(R.id.tvActivityValue));
            // Waits on the asleep time rather than the source, because the source stays blank.
            SleepDetailActivity night = (SleepDetailActivity) AppStart.until(sleep, current -> current instanceof SleepDetailActivity
                    && ((SleepDetailActivity) current).getBinding().asleepValue.getText().length() > 0);
            // no source name: the field stays blank, the night's times still show
            assertEquals("", night.getBinding().sourceValue.getText().toString());
            assertEquals("07h 30m", night.getBinding().asleepValue.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
