/* Stand-in for an enum of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate; not served by any registry),
 * under the package the app's device files name. Only the constants the app uses. */
package app.blesession;

/** Keys of the user data map written to a device (date of birth, height, gender). */
public enum OhqUserInfoKey {
    DateOfBirthKey,
    HeightKey,
    GenderKey
}
