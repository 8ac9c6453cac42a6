/* Stand-in for an enum of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate; not served by any registry),
 * under the package the app's device files name. */
package app.blesession;

/** The device's answer to a user control request (register, consent, delete). */
public enum UserControlResponse {
    Success,
    OperationFailed,
    UserNotAuthorized,
    OpCodeNotSupported,
    InvalidParameter
}
