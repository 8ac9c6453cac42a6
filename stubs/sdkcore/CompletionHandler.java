/* Stand-in for the Omron OHQ BLE SDK's scan completion handler (not served by any registry), under the
 * package the app's device files name. */
package sdkcore;

import app.blesession.ScanStopReason;

/** Told once when a category scan ends, with why. */
public interface CompletionHandler {
    void onScanStopped(ScanStopReason reason);
}
