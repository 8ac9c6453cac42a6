/*
 * Turns Android GATT callbacks into BluetoothLeService state changes and broadcast actions that
 * GattActionReceiver handles. On connect it sets connectionState to 2 and broadcasts. By bond
 * state it either schedules a DispatchRunnable after a short delay or sets maxRetries to 11 while
 * bonding is pending; a disconnect sets 0 and broadcasts. Notification data is broadcast and also
 * queued on the service's writeQueue. Descriptor writes drive a chain: enabling the stream
 * characteristic enables the command characteristic, whose completion sends a counter-stamped
 * command.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import app.dispatch2.DispatchRunnable;
import app.logging.Logger2;

import com.d2d.mobile.ble.BluetoothLeService;

import io.sentry.Sentry;

import java.util.Objects;
import java.util.UUID;

public final class GattCallback extends BluetoothGattCallback
{
    /**
     * zero serves as the unbonded dispatch delay and as the first argument to getStoredInt.
     */
    public static final int zero = 0;

    public final BluetoothLeService service;

    public GattCallback(BluetoothLeService service)
    {
        this.service = service;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
    {
        // Other states, such as connecting, fall through the switch with no effect.
        switch (newState)
        {
            case BluetoothProfile.STATE_CONNECTED:
            {
                service.connectionState = 2;
                service.broadcastAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");

                Logger2.trace("BluetoothLeServiceConnected to GATT server.", true);
                Sentry.addBreadcrumb("Connected to GATT server");

                int bConPair = gatt.getDevice().getBondState();
                switch (bConPair)
                {
                    case BluetoothDevice.BOND_NONE:
                    case BluetoothDevice.BOND_BONDED:
                    {
                        // Only a unit in mode 10 that is not yet bonded is asked to bond; the
                        // dispatch below is still posted, with no delay.
                        if (service.unitMode == 10 && bConPair == BluetoothDevice.BOND_NONE)
                        {
                            BluetoothDevice device = service.bluetoothAdapter.getRemoteDevice(service.deviceAddress);
                            if (device != null)
                            {
                                device.createBond();
                            }
                        }

                        int delay = zero;
                        // Bonded devices wait 1000 ms on API 24 and lower and 100 ms above;
                        // unbonded ones get the zero delay.
                        int bondedDelay = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N ? 1000 : 100);

                        final int BOND_BONDED = BluetoothDevice.BOND_BONDED;
                        if (bConPair == BOND_BONDED)
                        {
                            Logger2.trace("BluetoothLeServiceDevice Bonded", true);
                            // maxRetries 12 marks a bonded connection; GattActionReceiver checks
                            // for 11, so this path takes its characteristic lookup.
                            service.maxRetries = 12;
                            delay = bondedDelay;
                        }

                        final DispatchRunnable servicerunable = new DispatchRunnable(gatt, 2, service);
                        service.handler.postDelayed(servicerunable, delay);
                    }
                    break;
                    case BluetoothDevice.BOND_BONDING:
                    {
                        Logger2.trace("BluetoothLeServiceWaiting for bonding to complete", true);
                        // While bonding is still running no dispatch is posted here; maxRetries 11
                        // makes GattActionReceiver write the device clock when services are
                        // discovered.
                        service.maxRetries = 11;
                        Sentry.addBreadcrumb("Waiting for bonding to complete");
                    }
                    break;
                }
                Sentry.addBreadcrumb("Attempting to start service discovery");
            }
            break;
            case BluetoothProfile.STATE_DISCONNECTED:
            {
                service.connectionState = 0;

                Logger2.trace("BluetoothLeServiceDisconnected from GATT server based on state - " + newState, false);
                Sentry.addBreadcrumb("Disconnected from GATT server based on state (GATT Not Closed) - " + newState);
                service.broadcastAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
            }
            break;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status)
    {
        if (status == BluetoothGatt.GATT_SUCCESS)
        {
            // A failed discovery is only logged and nothing is broadcast, so the receiver keeps
            // its earlier state.
            service.broadcastAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        }
        else
        {
            Logger2.trace("BluetoothLeServiceonServicesDiscovered received: " + status, true);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
    {
        if (status == BluetoothGatt.GATT_SUCCESS)
        {
            BluetoothLeService.broadcastCharacteristic(service, characteristic);
        }
        else
        {
            Sentry.addBreadcrumb("Read Characteristic Failure");
            Logger2.log("BluetoothLeServiceRead Characteristic Failure", true);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic)
    {
        BluetoothLeService.broadcastCharacteristic(service, characteristic);
        // The same bytes are also queued on writeQueue, where QueueReader.readChunk drains them in
        // arrival order.
        service.writeQueue.add(characteristic.getValue());
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
    {
        // The stack takes the next packet of a frame once this one is written.
        service.writeNextChunk(characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
    {
        super.onDescriptorWrite(gatt, descriptor, status);

        boolean result = false;
        if (descriptor != null)
        {
            // The checks run in order: this fixed UUID, then the stream characteristic, then the
            // command characteristic; a write on any other characteristic does nothing.
            result = Objects.equals(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"),
                    descriptor.getCharacteristic().getUuid());
            if (result)
            {
                // GattActionReceiver answers this broadcast by rebuilding EcgDao and starting its
                // worker threads.
                service.broadcastAction("com.example.bluetooth.le.notification.success");
            }
            else
            {
                result = Objects.equals(UUID.fromString(GattAttributes.streamCharacteristic), descriptor.getCharacteristic().getUuid());
                if (result)
                {
                    // If enabling writes the command characteristic's descriptor, this callback
                    // runs again and takes the next branch.
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(
                            UUID.fromString(GattAttributes.commandCharacteristic), GattAttributes.commandServiceUuid);
                    if (characteristic != null)
                    {
                        service.enableNotification(characteristic);
                    }
                }
                else
                {
                    result = Objects.equals(UUID.fromString(GattAttributes.commandCharacteristic), descriptor.getCharacteristic().getUuid());
                    if (result)
                    {
                        final BluetoothGattCharacteristic characteristic =
                                service.getCharacteristic(UUID.fromString(GattAttributes.commandCharacteristic),
                                GattAttributes.commandServiceUuid);
                        if (characteristic != null)
                        {
                            final String name = BluetoothLeService
                                    .getDeviceName(gatt == null ? null : gatt.getDevice());
                            // A per-device counter is read by device name and raised by one; for
                            // example, a stored 299 becomes 300 = 0x012C and is sent as 0x2C, then
                            // 0x01.
                            int CRCValue = Logger2.getStoredInt(zero, name);
                            CRCValue++;

                            // Value is sent low byte first
                            final byte[] conformingBytes = {
                                    service.defaultFlag, 3,
                                    service.defaultMode,
                                    (byte) (CRCValue & 0xFF),
                                    (byte) (CRCValue >> 8 & 0xFF)};
                            // The frame is flag, the constant 3, mode, then the two counter bytes,
                            // five bytes in all.
                            service.writeChunked(characteristic, conformingBytes);
                        }
                    }
                }
            }
        }
    }
}
