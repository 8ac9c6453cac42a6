/* Stand-in for the Omron OHQ BLE SDK's peripheral event listener (not served by any registry), under
 * the package the app's device files name. */
package app.blecontrol;

import jp.co.ohq.androidcorebluetooth.AndroidPeripheral;

/** Told of the link's state changes. */
public interface PeripheralEventListener {
    void onBondStateChanged(AndroidPeripheral.BondState state);

    void onAclStateChanged(AndroidPeripheral.AclConnectionState state);

    void onGattStateChanged(AndroidPeripheral.GattConnectionState state);

    void onDisconnected();
}
