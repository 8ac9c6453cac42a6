/* Stand-in for the Omron OHQ BLE SDK's debug log (not served by any registry), under the package the
 * app's device files name. */
package debug;

import android.util.Log;

/** Debug lines of the device flow under the tag "OHQ"; [toFile] lines are kept at info level. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message, boolean toFile) {
        Log.println(toFile ? Log.INFO : Log.DEBUG, "OHQ", String.valueOf(message));
    }
}
