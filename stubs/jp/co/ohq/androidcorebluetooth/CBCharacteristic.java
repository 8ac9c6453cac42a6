/* Stand-in for the Omron OHQ BLE SDK's characteristic wrapper (jp.co.ohq.androidcorebluetooth; not served):
 * the GATT characteristic it stands for. */
package jp.co.ohq.androidcorebluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public final class CBCharacteristic {
    public final BluetoothGattCharacteristic characteristic;

    public CBCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public UUID getUuid() {
        return characteristic.getUuid();
    }

    public byte[] getValue() {
        return characteristic.getValue();
    }
}
