/*
 * Passes a bound service to the screen that bound it, with kind choosing the screen type. For kind
 * 1 the owner is an AddBluetoothDetailActivity and the binder is a LocalBinder carrying the
 * BluetoothLeService. Connecting hands the service over and disconnecting clears it, so the screen
 * holds a service only between the two callbacks.
 */
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.bluetooth.LocalBinder;
import app.logging.Logger2;

import com.d2d.mobile.ble.BluetoothLeService;
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;

/**
 * The screens' connections to the app's bound services, by kind. Kind 1: the measuring screen's
 * Bluetooth LE service; the screen keeps it as bleService while bound.
 */
public final class ServiceConnector implements ServiceConnection {
    public final int kind;
    public final Object owner;

    public ServiceConnector(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        switch (kind) {
            case 1: {
                AddBluetoothDetailActivity activity = (AddBluetoothDetailActivity) owner;
                BluetoothLeService service = ((LocalBinder) binder).service;
                // A failed initialize is only logged as a warning; the service is still handed to
                // the screen below.
                if (!service.initialize()) {
                    Logger2.logWarning("Unable to initialize Bluetooth", true);
                }
                activity.setBleService(service);
                return;
            }
            // Any kind other than 1 has no owner type here, so it throws at once.
            default:
                throw new IllegalStateException("ServiceConnector kind " + kind);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            case 1:
                ((AddBluetoothDetailActivity) owner).setBleService(null);
                return;
            default:
                throw new IllegalStateException("ServiceConnector kind " + kind);
        }
    }
}
