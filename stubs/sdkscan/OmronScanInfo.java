/* Stand-in for the Omron manufacturer advertisement item of the OHQ BLE SDK (not served by any
 * registry), under the package the app's device files name. */
package sdkscan;

/** Omron's manufacturer data in an advertisement: whether the device is in pairing mode. */
public final class OmronScanInfo {
    public final boolean isPairingMode;

    public OmronScanInfo(boolean isPairingMode) {
        this.isPairingMode = isPairingMode;
    }
}
