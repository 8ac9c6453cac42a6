/* Stand-in for the Omron OHQ BLE SDK's descriptor wrapper (jp.co.ohq.androidcorebluetooth; not served): the
 * GATT descriptor it stands for. */
package jp.co.ohq.androidcorebluetooth;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

public final class CBDescriptor {
    public final BluetoothGattDescriptor descriptor;

    public CBDescriptor(BluetoothGattDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public UUID getUuid() {
        return descriptor.getUuid();
    }

    public byte[] getValue() {
        return descriptor.getValue();
    }
}
