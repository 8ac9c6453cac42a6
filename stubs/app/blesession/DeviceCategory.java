/* Stand-in for an enum of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate; not served by any registry),
 * under the package the app's device files name. Only the constants the app uses. */
package app.blesession;

/** Kind of device a session talks to (DeviceCategory.valueOf reads the stored name). */
public enum DeviceCategory {
    Any,
    BloodPressureMonitor,
    BodyCompositionMonitor,
    WeightScale
}
