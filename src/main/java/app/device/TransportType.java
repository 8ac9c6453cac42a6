/*
 * Two transport choices: standard Bluetooth or the extended protocol.
 */
package app.device;

public enum TransportType {
    BluetoothStandard,
    OmronExtension
}
