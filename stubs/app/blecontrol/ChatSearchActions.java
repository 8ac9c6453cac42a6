/* Stand-in for the Omron OHQ BLE SDK's session control listener (not served by any registry), under
 * the package the app's device files name. */
package app.blecontrol;

import app.blesession.ScanStopReason;
import app.blesession.UserControlResponse;

/** Told of the device's answers to user control requests and of the session's end. */
public interface ChatSearchActions {
    void onUserControlResponse(UserControlResponse response);

    void onErrorReceived(ScanStopReason reason);
}
