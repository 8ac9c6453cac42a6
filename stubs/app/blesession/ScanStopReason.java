/* Stand-in for an enum of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate; not served by any registry),
 * under the package the app's device files name. Only the constants the app uses. */
package app.blesession;

/** Why a device session or scan ended. */
public enum ScanStopReason {
    Canceled,
    Disconnected,
    PoweredOff,
    FailedToConnect,
    FailedToTransfer,
    ConnectionTimedOut
}
