/* Stand-in for an enum of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate; not served by any registry),
 * under the package the app's device files name. Only the constants the app uses. */
package app.blesession;

/** User gender as the device stores it; the app saves name(). */
public enum Gender {
    Female,
    Male
}
