package bluetooth;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.bluetooth.DeviceProfiles;

/**
 * What the measuring screen's scan accepts per device kind (AddBluetoothDetailActivity.measurementTypes):
 * the GATT services devices of that kind advertise, as DeviceProfiles gives them per measurement mode.
 */
public final class BleConstants {
    private BleConstants() {
    }

    /** Blood pressure monitors (modes 2 and 3). */
    public static final List<String> BP_DEVICE_NAMES = Collections.unmodifiableList(Arrays.asList(DeviceProfiles.serviceUuid(2)));
    /** Thermometers (modes 0 and 4). */
    public static final List<String> THERMOMETER_DEVICE_NAMES = Collections.unmodifiableList(Arrays.asList(DeviceProfiles.serviceUuid(0)));
    /** Pulse oximeters: the data service (mode 1) and the stream service (mode 6). */
    public static final List<String> OXIMETER_DEVICE_NAMES = Collections.unmodifiableList(Arrays.asList(DeviceProfiles.serviceUuid(1), DeviceProfiles.serviceUuid(6)));
    /** The ECG recorder (mode 8). */
    public static final List<String> ECG_DEVICE_NAMES = Collections.unmodifiableList(Arrays.asList(DeviceProfiles.serviceUuid(8)));
    /** Glucose meters (mode 10). */
    public static final List<String> GLUCOSE_DEVICE_NAMES = Collections.unmodifiableList(Arrays.asList(DeviceProfiles.serviceUuid(10)));
}
