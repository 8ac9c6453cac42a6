/* Stand-in for an enum of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate; not served by any registry), under the
 * package the app's device files name: the state of the link to a device. */
package app.scan;

public enum ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Disconnecting
}
