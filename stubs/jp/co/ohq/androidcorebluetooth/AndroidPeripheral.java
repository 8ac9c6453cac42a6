/* Stand-in for the Omron OHQ BLE SDK's peripheral (jp.co.ohq.androidcorebluetooth; not served by any
 * registry): only the connection state enums the app's session relays. */
package jp.co.ohq.androidcorebluetooth;

public final class AndroidPeripheral {
    private AndroidPeripheral() {
    }

    /** Bonding state of the peripheral. */
    public enum BondState {
        None,
        Bonding,
        Bonded
    }

    /** State of the GATT connection. */
    public enum GattConnectionState {
        Disconnected,
        Connecting,
        Connected,
        Disconnecting
    }

    /** State of the ACL (link-layer) connection. */
    public enum AclConnectionState {
        Disconnected,
        Connected
    }
}
