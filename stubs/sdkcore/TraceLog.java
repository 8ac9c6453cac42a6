/* Stand-in for the Omron OHQ BLE SDK's trace logger (not served by any registry), under the package
 * the app's device files name. */
package sdkcore;

import android.util.Log;

/** Verbose method trace: vMethodIn() logs the calling method under the tag "OHQ". */
public final class TraceLog {
    private TraceLog() {
    }

    public static void vMethodIn() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length > 1 && Log.isLoggable("OHQ", Log.VERBOSE)) {
            StackTraceElement caller = trace[1];
            Log.v("OHQ", "in " + caller.getClassName() + "." + caller.getMethodName());
        }
    }
}
