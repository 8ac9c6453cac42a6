package com.d2d.mobile.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.Arrays;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test stand-in of a Bluetooth LE blood-pressure monitor (the standard Blood Pressure service): it
 * advertises to the phone's running scans, accepts a GATT connection, offers its service for
 * discovery and, once the phone has turned on indications of its Blood Pressure Measurement,
 * indicates a measurement (systolic, diastolic, mean arterial pressure and pulse, in mmHg) the way
 * the platform hands it to the app's GATT callback. It can also drop the link.
 */
public final class BloodPressureMonitor {
    static final UUID SERVICE = UUID.fromString("00001810-0000-1000-8000-00805f9b34fb");
    static final UUID MEASUREMENT = UUID.fromString("00002a35-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(MEASUREMENT,
            BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
    private final BluetoothGattDescriptor clientConfig = new BluetoothGattDescriptor(CLIENT_CONFIG,
            BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
    private BluetoothGatt gatt;

    public BloodPressureMonitor(String address, String name) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        measurement.addDescriptor(clientConfig);
        service.addCharacteristic(measurement);
        // a phone connecting reaches the monitor: it answers at once with the connected state
        shadowOf(device).setGattConnectionInterceptor(connection -> {
            gatt = connection;
            ShadowBluetoothGatt link = shadowOf(connection);
            link.addDiscoverableService(service);
            link.notifyConnection(address);
        });
    }

    /** Sends one advertisement (its Blood Pressure service and name), heard by each running scan whose filters it passes. */
    public int advertise() {
        byte[] name = device.getName().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        byte[] data = new byte[4 + 2 + name.length];
        data[0] = 3;
        data[1] = 0x03; // complete list of 16-bit service UUIDs: 0x1810
        data[2] = 0x10;
        data[3] = 0x18;
        data[4] = (byte) (name.length + 1);
        data[5] = 0x09; // complete local name
        System.arraycopy(name, 0, data, 6, name.length);
        ScanResult advertisement = new ScanResult(device, ScanRecord.parseFromBytes(data), -55, SystemClock.elapsedRealtimeNanos());
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        int heard = 0;
        for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(scanner).getActiveScans()) {
            ScanCallback callback = scan.scanCallback();
            boolean passes = scan.scanFilters() == null || scan.scanFilters().isEmpty();
            if (!passes) {
                for (ScanFilter filter : scan.scanFilters()) {
                    passes |= filter.matches(advertisement);
                }
            }
            if (callback != null && passes) {
                callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
                heard++;
            }
        }
        return heard;
    }

    /** Whether the connected phone has turned on indications (or notifications) of the measurement. */
    public boolean indicating() {
        byte[] written = clientConfig.getValue();
        return gatt != null && written != null
                && (Arrays.equals(written, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
                || Arrays.equals(written, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
    }

    /** Indicates a finished measurement: flags (pulse rate present, mmHg), then SFLOAT values. */
    public void measure(int systolic, int diastolic, int pulse) {
        if (!indicating()) {
            throw new IllegalStateException("the phone has not turned on indications");
        }
        int mean = Math.round(diastolic + (systolic - diastolic) / 3f);
        send(new byte[] {0x04, (byte) systolic, 0, (byte) diastolic, 0, (byte) mean, 0, (byte) pulse, 0});
    }

    /** Indicates the raw bytes given as a measurement value. */
    public void send(byte[] value) {
        measurement.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement);
    }

    /** The monitor drops the link (switched off, out of range). */
    public void disconnect() {
        shadowOf(gatt).notifyDisconnection(device.getAddress());
    }
}
