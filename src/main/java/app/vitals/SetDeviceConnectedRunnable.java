/*
 * Runnable that stores a connected flag on the AppDevices row with the given id: it reads the row
 * through the device DAO, sets the flag and writes the row back. Database calls run directly on
 * whatever thread runs it. Any exception is passed to AppUtils.logException instead of escaping.
 */
package app.vitals;

import app.common.AppFlags;
import app.common.AppUtils;
import com.d2d.mobile.database.AppDatabase;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.database.table.AppDevices;
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;

public final class SetDeviceConnectedRunnable implements Runnable {
    public final boolean connected;
    public final int deviceId;

    public SetDeviceConnectedRunnable(int deviceId, boolean connected) {
        this.deviceId = deviceId;
        this.connected = connected;
    }

    @Override
    public final void run() {
        int deviceId = this.deviceId;
        boolean connected = this.connected;
        boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
        try {
            AppApplication application = AppApplication.instance;
            AppDevices device = AppDatabase.getInstance().getDeviceDao().getById(deviceId);
            // An id with no matching row changes nothing.
            if (device != null) {
                device.setConnected(connected);
                AppDatabase.getInstance().getDeviceDao().update(device);
            }
        } catch (Exception e) {
            boolean initialized = AppFlags.initialized;
            AppUtils.logException(e);
        }
    }
}
