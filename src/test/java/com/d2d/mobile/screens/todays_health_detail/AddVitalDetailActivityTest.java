package com.d2d.mobile.screens.todays_health_detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterLayoutBinding;
import app.vitals.VitalOptionsAdapter;
import backend.BackendServer;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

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
 * A provider logs a patient's vitals by hand from the patient's vitals (the toolbar's add, then a vital of the
 * sheet): values out of range are refused with their range, and a blood pressure and a weight are each stored
 * once, confirmed with the vital's name, and shown in the patient's vitals rows.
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

    /** Opens the add-vitals sheet from the patient's vitals (the toolbar's add) and taps the vital of this type; returns the screen the row opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T logVital(PatientVitalsActivity vitals, int type) throws Exception {
        vitals.findViewById(R.id.ivLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ChatScreens.list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        VitalOptionsAdapter rows = (VitalOptionsAdapter) list.getAdapter();
        AppStart.until(vitals, shown -> rows.items.stream().anyMatch(row -> row.getType() == type));
        assertTrue("the sheet's row of type " + type, rows.items.stream().anyMatch(row -> row.getType() == type));
        for (int i = 0; i < rows.items.size(); i++) if (rows.items.get(i).getType() == type) PatientScreens.tapRow(list, i);
        return (T) AppStart.until(vitals, shown -> shown != vitals);
    }

    /** The texts of the patient's vitals row of this type, as the screen shows it ("" while there is none). */
    static String row(PatientVitalsActivity vitals, int type) {
        View row = HealthProgressDetailActivityTest.shownRow(vitals, type);
        return row == null ? "" : ChatScreens.texts(row);
    }

    /**
     * Saves the entry screen's reading; its confirmation's OK closes it, and its result goes back to the patient's vitals.
     * Returns the confirmation's message.
     */
    static String save(AddVitalDetailActivity entry, PatientVitalsActivity vitals) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        entry.getBinding().btnSave.performClick();
        return confirm(entry, vitals);
    }

    /** Waits for the saved reading's confirmation, taps its OK and hands the entry screen's result back; returns its message. */
    static String confirm(AddVitalDetailActivity entry, PatientVitalsActivity vitals) throws Exception {
        AppStart.until(entry, shown -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue("the saved reading's confirmation shows", ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((android.widget.TextView) confirmation.findViewById(android.R.id.message)).getText().toString();
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.until(entry, shown -> entry.isFinishing());
        assertTrue(entry.isFinishing());
        shadowOf(vitals).receiveResult(shadowOf(vitals).getNextStartedActivityForResult().intent, shadowOf(entry).getResultCode(), null);
        return message;
    }

    /**
     * A body measurement in inches, for a patient with one on record (its rows on the patient's vitals and the sheet):
     * the unit and the values, typed where the screen shows them, are saved from the toolbar's Save, confirmed and stored.
     */
    @Test
    public void aBodyMeasurementLoggedInInchesIsStoredInInches() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            String patient = registerPatient(base, "bob@example.org");
            HealthProgressDetailActivityTest.post(base + "patients/protocoldata",
                    "{\"subtype\":\"body_measurement\",\"user_id\":" + patient + ",\"abdominal_circumference\":90,\"original_submitted_unit\":\"cm\"}");
            PatientVitalsActivity vitals = (PatientVitalsActivity) PatientScreens.openVitals(backend, "Bob Patient");
            AddVitalDetailActivity body = logVital(vitals, 15);
            FilterLayoutBinding.LayoutBodyMeasurement panel = body.getBinding().layoutBodyMeasurement;
            MoreScreens.tapScrolled(panel.rbInch);
            MoreScreens.tapScrolled(panel.edAbdominal);
            panel.edAbdominal.setText("34.5");
            MoreScreens.tapScrolled(panel.edHips);
            panel.edHips.setText("40");
            MoreScreens.tapScrolled(panel.edWaist);
            panel.edWaist.setText("32");
            MoreScreens.tapScrolled(body.findViewById(R.id.tvMenuRight));
            assertEquals("Data recorded: Body measurement", confirm(body, vitals));
            String stored = get(base + "patients/" + patient + "/body-measurements/all");
            assertTrue(stored, stored.contains("\"abdominal_circumference\":34.5") && stored.contains("\"hips_circumference\":40.0")
                    && stored.contains("\"waist_circumference\":32.0") && stored.contains("\"original_submitted_unit\":\"inch\""));
        } finally {
            backend.stop();
        }
    }

    /**
     * A weight in lbs above 200 (220 lbs, about 100 kg): the unit, picked where the entry screen shows it, gives the field
     * the pound range, so Save takes the reading and it is stored in lbs.
     */
    @Test
    public void aWeightOf220LbsIsTakenInPounds() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            PatientVitalsActivity vitals = (PatientVitalsActivity) PatientScreens.openVitals(backend, base, "Bob", "Patient", "bob@example.org");
            AddVitalDetailActivity weight = logVital(vitals, 3);
            MoreScreens.tapScrolled(weight.getBinding().rbFirstUnit);
            MoreScreens.tapScrolled(weight.getBinding().rbSecondUnit);
            weight.getBinding().edEnterValue.setText("220");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("220 lies in the pound range", weight.getBinding().btnSave.isEnabled());
            assertEquals("Data recorded: Weight", save(weight, vitals));
            String weights = get(base + "patients/weightdata/" + vitals.patientId);
            assertTrue(weights, weights.contains("\"weight_lbs\":220.0"));
        } finally {
            backend.stop();
        }
    }

    /**
     * A blood sugar in mmol/L: the unit, picked where the entry screen shows it, gives the field mmol/L's range, and the
     * reading is stored in mmol/L, with the meal type picked (fasting, not the preset random).
     */
    @Test
    public void aBloodSugarLoggedInMmolIsStoredInMmol() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            PatientVitalsActivity vitals = (PatientVitalsActivity) PatientScreens.openVitals(backend, base, "Bob", "Patient", "bob@example.org");
            AddVitalDetailActivity sugar = logVital(vitals, 7);
            MoreScreens.tapScrolled(sugar.getBinding().rbMmol);
            MoreScreens.tapScrolled(sugar.getBinding().rbFasting);
            sugar.getBinding().edEnterValue.setText("5.5");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("5.5 lies in mmol/L's range", sugar.getBinding().btnSave.isEnabled());
            save(sugar, vitals);
            String sugars = get(base + "patients/bloodsugardata/" + vitals.patientId);
            assertTrue(sugars, sugars.contains("\"blood_sugar\":5.5") && sugars.contains("\"original_submitted_unit\":\"mmol/L\"")
                    && sugars.contains("\"reading_type\":\"fasting\""));
        } finally {
            backend.stop();
        }
    }

    /**
     * From the patient's vitals (the toolbar's add, then a vital of the sheet): an empty form sends nothing; a systolic and a
     * diastolic value out of their ranges each get the range message under their field, and Save stays off; a blood pressure
     * and a weight are each stored once, confirmed with the vital's name, the screen closed, and shown in the patient's
     * vitals rows (a weight in the patient's unit, kg: 78.6 kg, then 173 lbs as 78.47 kg) and the reading's detail.
     */
    @Test
    public void readingsLoggedFromThePatientsVitalsAreStoredOnceAndShownInTheirUnit() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            PatientVitalsActivity vitals = (PatientVitalsActivity) PatientScreens.openVitals(backend, base, "Bob", "Patient", "bob@example.org");
            // the patient chose kg for their weight
            HealthProgressDetailActivityTest.post(base + "service/v1/patient/preferredunits", "{\"user_id\":\"" + vitals.patientId + "\",\"vital\":\"weight\",\"unit\":\"kg\"}");
            AddVitalDetailActivity bloodPressure = logVital(vitals, 4);
            // an empty form's Save sends nothing
            bloodPressure.getBinding().btnSave.performClick();
            AppStart.follow(bloodPressure, 1000);
            assertFalse(backend.requests().toString(), backend.requests().contains("POST /api/patients/protocoldata"));
            // out of range (systolic 60-190, diastolic 40-110): each field's message shows its range
            bloodPressure.getBinding().edEnterValue.setText("310");
            bloodPressure.getBinding().edSecondValue.setText("20");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(bloodPressure.getBinding().tvErrorMessage.isShown() && bloodPressure.getBinding().tvEnterValueRightError.isShown());
            assertEquals("Enter a value in the range 60-190", bloodPressure.getBinding().tvErrorMessage.getText().toString());
            assertEquals("Enter a value in the range 40-110", bloodPressure.getBinding().tvEnterValueRightError.getText().toString());
            assertFalse(bloodPressure.getBinding().btnSave.isEnabled());
            bloodPressure.getBinding().edEnterValue.setText("120");
            bloodPressure.getBinding().edSecondValue.setText("80");
            assertEquals("Data recorded: Blood pressure", save(bloodPressure, vitals));
            AddVitalDetailActivity weight = logVital(vitals, 3);
            weight.getBinding().rbFirstUnit.performClick();
            weight.getBinding().edEnterValue.setText("78.6");
            assertEquals("Data recorded: Weight", save(weight, vitals));

            String pressures = get(base + "patients/bloodpressuredata/" + vitals.patientId);
            assertEquals(pressures, 1, pressures.split("\"systolic\":120").length - 1);
            String weights = get(base + "patients/weightdata/" + vitals.patientId);
            assertEquals(weights, 1, weights.split("\"weight\":78.6").length - 1);
            assertTrue(weights, weights.contains("\"unit\":\"kg\""));

            // the patient's vitals show them, the weight in kg, and so does the reading's detail
            AppStart.until(vitals, shown -> row(vitals, 4).contains("120/80") && row(vitals, 3).contains("78.6"));
            assertTrue(row(vitals, 4), row(vitals, 4).contains("120/80"));
            assertTrue(row(vitals, 3), row(vitals, 3).contains("78.6\nkg\n"));
            // a weight in lbs: the row shows it in the patient's kg
            weight = logVital(vitals, 3);
            weight.getBinding().rbSecondUnit.performClick();
            weight.getBinding().edEnterValue.setText("173");
            save(weight, vitals);
            AppStart.until(vitals, shown -> row(vitals, 3).contains("78.47"));
            assertTrue(row(vitals, 3), row(vitals, 3).contains("78.47\nkg\n"));
            Activity detail = HealthProgressDetailActivityTest.tapVital(vitals, 4);
            AppStart.until(detail, current -> "120/80".equals(((android.widget.TextView) detail.findViewById(R.id.tvActivityValue)).getText().toString()));
            assertEquals("120/80", ((android.widget.TextView) detail.findViewById(R.id.tvActivityValue)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
