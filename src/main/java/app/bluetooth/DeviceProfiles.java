package app.bluetooth;

import com.mdstelehealth.provider.R;

/**
 * What the measuring screen needs to know per measurement mode (AddBluetoothDetailActivity's
 * measurementMode): the GATT service a device of that kind advertises, which the scan filters on,
 * and the device picture shown while connecting.
 * Modes: 0 and 4 thermometers, 1 and 6 pulse oximeters, 2 and 3 blood pressure monitors, 5 and 9
 * scales, 8 the ECG recorder, 10 glucose meters.
 */
public final class DeviceProfiles {
    private static final String BASE = "-0000-1000-8000-00805f9b34fb";

    private DeviceProfiles() {
    }

    /** The advertised service UUID of the mode's devices. */
    public static String serviceUuid(int mode) {
        switch (mode) {
            case 0:
            case 4:
                return "00001809" + BASE; // Health Thermometer
            case 1:
                return "cdeacb80-5235-4c07-8846-93a37ee6b86d"; // pulse oximeter data service
            case 6:
                return "6e400001-b5a3-f393-e0a9-e50e24dcca9e"; // UART-style service of the oximeter's stream
            case 2:
            case 3:
                return "00001810" + BASE; // Blood Pressure
            case 5:
            case 9:
                return "0000181d" + BASE; // Weight Scale
            case 8:
                return "14839ac4-7d7e-415c-9a42-167340cf2339"; // ECG recorder
            case 10:
                return GattAttributes.commandServiceUuid; // Glucose
            default:
                return "00001800" + BASE; // Generic Access: any device
        }
    }

    /**
     * The device picture of the mode, or -1 when the mode has none (the ECG recorder and unknown
     * modes keep the generic icon and show their label). Glucose meters share one picture whatever
     * their variant (accuDeviceType).
     */
    public static int deviceIcon(int mode, int accuDeviceType) {
        switch (mode) {
            case 0:
            case 4:
                return R.drawable.ic_device_temperature;
            case 1:
            case 6:
                return R.drawable.ic_device_spo2;
            case 2:
            case 3:
                return R.drawable.ic_device_bp;
            case 5:
            case 9:
                return R.drawable.ic_device_weight;
            case 10:
                return R.drawable.ic_device_gluco;
            default:
                return -1;
        }
    }

    /**
     * The vital type a mode's devices record ("" for a mode without a device list): temperature,
     * oxygen and pulse (pulse oximeters), blood pressure, weight, ecg, blood sugar.
     */
    public static String getVitalTypeCode(int mode) {
        switch (mode) {
            case 0:
            case 4:
                return "temperature";
            case 1:
                return "oxygen";
            case 6:
                return "pulse";
            case 2:
            case 3:
                return "blood_pressure";
            case 5:
            case 9:
                return "weight";
            case 8:
                return "ecg";
            case 10:
                return "blood_sugar";
            default:
                return "";
        }
    }
}
