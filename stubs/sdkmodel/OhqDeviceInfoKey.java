/* Stand-in for an enum of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate; not served by any registry),
 * under the package the app's device files name. Only the constants the app uses. */
package sdkmodel;

/** Keys of a scan result the SDK reports for a found device. */
public enum OhqDeviceInfoKey {
    AddressKey,
    AdvertisementDataKey,
    CategoryKey,
    RSSIKey,
    ModelNameKey,
    LocalNameKey
}
