package app.bluetooth;

/**
 * GATT characteristic and service UUIDs of the measuring devices, by the role they play for the
 * measurement modes (Bluetooth SIG assigned numbers for the standard profiles).
 */
public final class GattAttributes {
    private static final String BASE = "-0000-1000-8000-00805f9b34fb";

    /** Health Thermometer: Temperature Measurement (mode 0). */
    public static final String measurementCharacteristic = "00002a1c" + BASE;
    /** Thermometers that report the finished reading the same way (mode 4). */
    public static final String resultCharacteristic = "00002a1c" + BASE;
    /** Blood Pressure Measurement (mode 3). */
    public static final String readingCharacteristic = "00002a35" + BASE;
    /** Weight Scale: Weight Measurement (mode 5). */
    public static final String dataCharacteristic = "00002a9d" + BASE;
    /** Glucose Measurement: the meter's stored records (mode 10). */
    public static final String streamCharacteristic = "00002a18" + BASE;
    /** Record Access Control Point of the glucose service: asks for the stored records. */
    public static final String commandCharacteristic = "00002a52" + BASE;
    public static final String commandServiceUuid = "00001808" + BASE;
    /** Date Time, written to a meter while bonding. */
    public static final String dateTimeCharacteristic = "00002a08" + BASE;
    /** Other blood pressure monitors (mode 2): Blood Pressure Measurement. */
    public static final String fallbackCharacteristic = "00002a35" + BASE;
    /** Intermediate Cuff Pressure: live pressure while the cuff inflates. */
    public static final String cuffPressureCharacteristic = "00002a36" + BASE;
    /** Client Characteristic Configuration descriptor. */
    public static final String clientConfig = "00002902" + BASE;

    private GattAttributes() {
    }
}
