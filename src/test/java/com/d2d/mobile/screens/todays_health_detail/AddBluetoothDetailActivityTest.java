package com.d2d.mobile.screens.todays_health_detail;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;

import backend.BackendServer;
import com.d2d.mobile.ble.BluetoothLeService;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A provider measures a patient's blood pressure with a Bluetooth monitor: Connect device on the entry
 * screen opens the measuring screen, which starts at once (its start button is in its idle state, start)
 * and offers Cancel; with Bluetooth off it asks to turn Bluetooth on and scans once that is allowed;
 * Cancel stops the scan and closes the screen.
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
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(false);
            // the device binds the app's own Bluetooth LE service when the measuring screen asks for it
            IBinder binder = Robolectric.buildService(BluetoothLeService.class).create().get().onBind(new Intent());
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), binder);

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
}
