package com.d2d.mobile.screens.todays_health_detail;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import com.d2d.mobile.ble.BloodPressureMonitor;
import com.d2d.mobile.ble.BluetoothLeService;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity;
import app.vitals.SyncVitalsBottomSheet;
import network.ApiClient;
import records.GlucoseRecord;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A provider measures a patient's blood pressure with a Bluetooth monitor: Connect device on the entry
 * screen opens the measuring screen, which starts at once (its start button is in its idle state, start)
 * and offers Cancel; with Bluetooth off it asks to turn Bluetooth on and scans once that is allowed;
 * Cancel stops the scan and closes the screen. A blood-pressure monitor (the stand-in
 * com.d2d.mobile.ble.BloodPressureMonitor) is found, connected and measures through the screen. An ECG recorder's
 * connect control opens the measuring screen scanning for the recorder.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddBluetoothDetailActivityTest {

    /** The next activity the app started for a result that names this class or action (the ones before it went on top earlier). */
    private static Intent next(Activity from, String classOrAction) {
        for (ShadowActivity.IntentForResult started; (started = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            Intent intent = started.intent;
            if (classOrAction.equals(intent.getAction())
                    || intent.getComponent() != null && classOrAction.equals(intent.getComponent().getClassName())) return intent;
        }
        throw new AssertionError("not started: " + classOrAction);
    }

    @Test
    public void connectDeviceScansForTheMonitorUntilCancelled() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            // a device with Bluetooth LE, switched off
            Application app = bluetoothDevice(false);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

            Intent intent = new Intent(app, AddVitalDetailActivity.class);
            intent.putExtra("progress_type", 4);
            intent.putExtra("patient_id", patientId);
            AddVitalDetailActivity entry = Robolectric.buildActivity(AddVitalDetailActivity.class, intent).setup().get();
            entry.getBinding().btnBleConnect.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = next(entry, AddBluetoothDetailActivity.class.getName());
            AddBluetoothDetailActivity measuring = Robolectric.buildActivity(AddBluetoothDetailActivity.class, opened).setup().get();
            assertEquals("bp", measuring.progressType);
            assertEquals("Cancel", measuring.getBinding().btnStart.getText().toString());
            assertEquals("Connecting...", measuring.getBinding().viewGuidance.tvStatus.getText().toString());

            // Bluetooth is off: the screen asks to turn it on and does not scan yet
            Intent ask = next(measuring, BluetoothAdapter.ACTION_REQUEST_ENABLE);
            assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
            // the user allows it: Bluetooth is on and the screen scans for the monitor
            shadowOf(adapter).setEnabled(true);
            shadowOf(measuring).receiveResult(ask, Activity.RESULT_OK, null);
            assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size());

            measuring.getBinding().btnStart.performClick();
            assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
            assertTrue(measuring.isFinishing());
        } finally {
            backend.stop();
        }
    }

    /**
     * The monitor is found, connects, turns on its measurement and measures: the screen shows the
     * reading and offers Save; saving hands it back to the entry screen, which fills it in and
     * stores it with the backend.
     */
    @Test
    public void aMonitorsReadingIsShownSavedAndStored() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            Application app = bluetoothDevice(true);
            BloodPressureMonitor monitor = new BloodPressureMonitor("00:11:22:33:44:55", "BP Monitor");

            Intent intent = new Intent(app, AddVitalDetailActivity.class);
            intent.putExtra("progress_type", 4);
            intent.putExtra("patient_id", patientId);
            AddVitalDetailActivity entry = Robolectric.buildActivity(AddVitalDetailActivity.class, intent).setup().get();
            entry.getBinding().btnBleConnect.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = next(entry, AddBluetoothDetailActivity.class.getName());
            AddBluetoothDetailActivity measuring = Robolectric.buildActivity(AddBluetoothDetailActivity.class, opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // earphones nearby (no Blood Pressure service) are heard, but not taken for the monitor
            BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
            ScanResult earphones = new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77"), null, -40, 0);
            for (ScanCallback scan : new ArrayList<>(shadowOf(scanner).getScanCallbacks())) {
                scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, earphones);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(measuring.isConnected);
            assertEquals(1, shadowOf(scanner).getScanCallbacks().size());
            // the monitor is heard by the screen's scan; the screen connects and turns on its measurement
            assertEquals(1, monitor.advertise());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(measuring.isConnected);
            assertTrue(monitor.indicating());

            monitor.measure(120, 80, 70);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals("120", measuring.getBinding().reportProg.bpSyst.getText().toString());
            assertEquals("80", measuring.getBinding().reportProg.bpDias.getText().toString());
            assertEquals("Save", measuring.getBinding().btnStart.getText().toString());

            measuring.getBinding().btnStart.performClick();
            assertTrue(measuring.isFinishing());
            shadowOf(entry).receiveResult(opened, shadowOf(measuring).getResultCode(), shadowOf(measuring).getResultIntent());
            AppStart.until(entry, current -> backend.requests().contains("POST /api/patients/protocoldata"));
            assertEquals("120", entry.getBinding().edEnterValue.getText().toString());
            assertEquals("80", entry.getBinding().edSecondValue.getText().toString());
            assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/patients/protocoldata"));
            String stored = AddVitalDetailActivityTest.get(base + "patients/bloodpressuredata/" + patientId);
            // stored as the monitor's reading (its pulse too), not as one typed in
            assertTrue(stored, stored.contains("\"systolic\":120") && stored.contains("\"diastolic\":80")
                    && stored.contains("\"pulse_rate\":70") && !stored.contains("\"source\":\"Manual\""));
        } finally {
            backend.stop();
        }
    }

    /**
     * The monitor drops the link before it has measured: the screen goes back to connecting and
     * scans again, connects when the monitor is heard anew, and shows the measurement it then sends.
     */
    @Test
    public void aLinkDroppedBeforeTheReadingIsConnectedAgain() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            Application app = bluetoothDevice(true);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BloodPressureMonitor monitor = new BloodPressureMonitor("00:11:22:33:44:66", "BP Monitor");

            Intent intent = new Intent(app, AddBluetoothDetailActivity.class);
            intent.putExtra("progress_type", "bp");
            intent.putExtra("ble_device_type", 4);
            AddBluetoothDetailActivity measuring = Robolectric.buildActivity(AddBluetoothDetailActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, monitor.advertise());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(measuring.isConnected);
            assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

            monitor.disconnect();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(measuring.isConnected);
            assertEquals("Connecting...", measuring.getBinding().viewGuidance.tvStatus.getText().toString());
            assertEquals("Cancel", measuring.getBinding().btnStart.getText().toString());
            assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size());

            assertEquals(1, monitor.advertise());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(measuring.isConnected);
            monitor.measure(118, 76, 64);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals("118", measuring.getBinding().reportProg.bpSyst.getText().toString());
            assertEquals("Save", measuring.getBinding().btnStart.getText().toString());
        } finally {
            backend.stop();
        }
    }

    /**
     * The ECG entry screen shows only its recorder's connect control (the secondary devices'), not the other vitals'
     * Connect device buttons, whose measuring screens do not scan for a recorder; the control opens the measuring
     * screen, which scans for the recorder.
     */
    @Test
    public void anEcgRecordersConnectScansForIt() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            Application app = bluetoothDevice(true);

            // 13: ECG
            Intent intent = new Intent(app, AddVitalDetailActivity.class);
            intent.putExtra("progress_type", 13);
            intent.putExtra("patient_id", patientId);
            AddVitalDetailActivity entry = Robolectric.buildActivity(AddVitalDetailActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(entry.getBinding().ivClose.isShown() && entry.getBinding().ivClose.getHeight() > 0);
            assertFalse(AppStart.shows(entry.getWindow().getDecorView(), "Connect device"));
            entry.getBinding().ivClose.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AddBluetoothDetailActivity measuring = Robolectric.buildActivity(AddBluetoothDetailActivity.class, next(entry, AddBluetoothDetailActivity.class.getName())).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("ecg", measuring.progressType);
            assertEquals(8, measuring.measurementMode);
            assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().size());
        } finally {
            backend.stop();
        }
    }

    /**
     * A provider picks a patient from home's list, opens their ECG entry from the patient's vitals and its recorder's connect
     * control; once the recorder's file is downloaded the measuring screen's ECG chart opens the recording's detail, for the
     * patient picked (the chart is opened with no patient of its own).
     */
    @Test
    public void theRecordersEcgChartOpensForThePatientPicked() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // the patient has an ECG recorded before
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            HealthProgressDetailActivityTest.post(base + "patient/ecg/store", "{\"user_id\":\"" + patientId + "\",\"heart_rate\":72,"
                    + "\"recording_duration\":30,\"result_value\":0,\"result_text\":\"Regular\",\"data\":[0.1,0.2,0.3,0.2,0.1]}");
            PatientVitalsActivity vitals = (PatientVitalsActivity) PatientScreens.openVitals(backend, base, "Bob", "Patient", "bob@example.org");
            bluetoothDevice(true);
            // 13: ECG
            AddVitalDetailActivity entry = AddVitalDetailActivityTest.logVital(vitals, 13);
            PatientScreens.tapShown(entry.getBinding().ivClose);
            AddBluetoothDetailActivity measuring = (AddBluetoothDetailActivity) AppStart.until(entry, shown -> shown instanceof AddBluetoothDetailActivity
                    && ((AddBluetoothDetailActivity) shown).bleService != null);
            // the recorder's file, as the download hands it to the service, and the end of its list
            byte[] file = new byte[10 + 40 + 20];
            file[0] = 1;
            file[file.length - 20] = 30;
            measuring.bleService.saveFile("R20261214101010", file);
            AppStart.until(measuring, shown -> AppDatabase.getInstance().ecgDataDao().getLatest() != null);
            measuring.bleService.nextFile();
            AppStart.until(measuring, shown -> measuring.ecgData.getValue() != null);
            PatientScreens.tapShown(measuring.getBinding().btnStart);
            ECGDetailActivity detail = (ECGDetailActivity) AppStart.until(measuring, ECGDetailActivity.class);
            // the recording is asked of the backend for the patient picked
            String reading = "GET /api/patients/" + patientId + "/ecg-reading/1";
            AppStart.until(detail, shown -> backend.requests().contains(reading));
            assertTrue(backend.requests().toString(), backend.requests().contains(reading));
        } finally {
            backend.stop();
        }
    }

    /**
     * A glucose meter's records are read and Sync records opens the sync sheet, which sends them to the backend; the
     * sheet's layout comes to rest once it has fitted its height (it does not lay itself out again and again).
     */
    @Test
    public void theSyncSheetsLayoutComesToRest() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            ActivityController<AddBluetoothDetailActivity> screen = syncSheetOpened(backend);
            AppStart.until(screen.get(), shown -> backend.requests().contains("POST /api/patients/protocoldata"));
            assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/patients/protocoldata"));
        } finally {
            backend.stop();
        }
    }

    /**
     * The device rotates while the sync sheet is open: the measuring screen comes back without a sheet that would spin
     * with nothing to sync and no way to close it.
     */
    @Test
    public void theSyncSheetRestoredByARotationDoesNotSpinForever() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            ActivityController<AddBluetoothDetailActivity> screen = syncSheetOpened(backend);

            screen.recreate();
            assertTrue("the screen's layout comes to rest", settles());
            assertTrue("no sync sheet left spinning", syncSheet(screen.get()) == null);
        } finally {
            backend.stop();
        }
    }

    /** Signed in, a glucose meter's records read and Sync records tapped: the sync sheet shows, its layout at rest. */
    private static ActivityController<AddBluetoothDetailActivity> syncSheetOpened(BackendServer backend) throws Exception {
        AppStart.signIn(backend, "ada@example.org", "provider");
        ActivityController<AddBluetoothDetailActivity> screen = glucoseRecordsRead();
        screen.get().getBinding().btnStart.performClick();
        assertTrue("the sheet's layout comes to rest", settles());
        assertTrue("the sync sheet shows", syncSheet(screen.get()) != null);
        return screen;
    }

    /** The measuring screen of a glucose meter (device type 8) once it has the meter's stored records: it offers Sync records. */
    private static ActivityController<AddBluetoothDetailActivity> glucoseRecordsRead() {
        Application app = bluetoothDevice(true);
        Intent intent = new Intent(app, AddBluetoothDetailActivity.class);
        intent.putExtra("progress_type", "gluco");
        intent.putExtra("ble_device_type", 8);
        ActivityController<AddBluetoothDetailActivity> screen = Robolectric.buildActivity(AddBluetoothDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, screen.get().measurementMode);
        // the meter's stored records, as the app's Bluetooth LE service hands them to the screen
        GlucoseRecord record = new GlucoseRecord(1, System.currentTimeMillis(), 0, 104.6, 1, 1);
        record.deviceAddress = "00:11:22:33:44:88";
        ArrayList<GlucoseRecord> records = new ArrayList<>();
        records.add(record);
        app.sendBroadcast(new Intent(BluetoothLeService.ACTION_DATA_AVAILABLE).putExtra(BluetoothLeService.EXTRA_DATA, records));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Sync records", screen.get().getBinding().btnStart.getText().toString());
        return screen;
    }

    /** Runs what the main looper holds, a bounded number of tasks; whether it then holds nothing due (its work came to rest). */
    private static boolean settles() {
        for (int i = 0; i < 10000 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The sync sheet the measuring screen shows, if any. */
    private static SyncVitalsBottomSheet syncSheet(AddBluetoothDetailActivity measuring) {
        for (Fragment shown : measuring.getSupportFragmentManager().getFragments()) {
            if (shown instanceof SyncVitalsBottomSheet) return (SyncVitalsBottomSheet) shown;
        }
        return null;
    }

    /** A device with Bluetooth LE, switched on or off, that binds the app's own Bluetooth LE service when the measuring screen asks for it. */
    private static Application bluetoothDevice(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        IBinder binder = Robolectric.buildService(BluetoothLeService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), binder);
        return app;
    }
}
