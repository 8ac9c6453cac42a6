/* Stand-in for the Omron OHQ BLE SDK's scan observer (not served by any registry), under the package
 * the app's device files name. */
package sdkcore;

import java.util.HashMap;

import sdkmodel.OhqDeviceInfoKey;

/** Told of each advertisement a category scan finds, keyed by what it carries. */
public interface Callback {
    void onScanResult(HashMap<OhqDeviceInfoKey, Object> scanData);
}
