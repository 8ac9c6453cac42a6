package com.d2d.mobile.screens.todays_health_detail;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A provider measures a patient's blood pressure with a Bluetooth monitor: Connect device on the entry
 * screen opens the measuring screen, which starts scanning at once (its start button is in its idle
 * state, start) and offers Cancel; Cancel stops the scan and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddBluetoothDetailActivityTest {

    @Test
    public void connectDeviceScansForTheMonitorUntilCancelled() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            // a device with Bluetooth LE, switched on
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(true);
            // the device binds the app's own Bluetooth LE service when the measuring screen asks for it
            IBinder binder = Robolectric.buildService(BluetoothLeService.class).create().get().onBind(new Intent());
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), binder);

            Intent intent = new Intent(app, AddVitalDetailActivity.class);
            intent.putExtra("progress_type", 4);
            intent.putExtra("patient_id", patientId);
            AddVitalDetailActivity entry = Robolectric.buildActivity(AddVitalDetailActivity.class, intent).setup().get();
            entry.getBinding().btnBleConnect.performClick();
            Activity shown = AppStart.follow(entry, 2000);

            assertEquals(AddBluetoothDetailActivity.class, shown.getClass());
            AddBluetoothDetailActivity measuring = (AddBluetoothDetailActivity) shown;
            assertEquals("bp", measuring.progressType);
            assertEquals("Cancel", measuring.getBinding().btnStart.getText().toString());
            assertEquals("Connecting...", measuring.getBinding().viewGuidance.tvStatus.getText().toString());
            assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size());

            measuring.getBinding().btnStart.performClick();
            assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
            assertTrue(measuring.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
