/*
 * Stand-in for the Omron OHQ BLE SDK's method trace log (jp.co.ohq.utility.log, not served): written
 * to the platform log at VERBOSE.
 */
package ble;

import android.util.Log;

public final class BleLog {
    private BleLog() {
    }

    public static void vMethodIn(String message) {
        Log.v("BleLog", message);
    }
}
