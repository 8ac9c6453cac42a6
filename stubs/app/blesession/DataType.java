/* Stand-in for an enum of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate; not served by any registry),
 * under the package the app's device files name. */
package app.blesession;

/** Kind of characteristic value a device reports. */
public enum DataType {
    BatteryLevel,
    CurrentTime,
    DeviceInformation,
    UserData,
    MeasurementRecords
}
