/* Stand-in for the CleverTap SDK's Logger (not served) as merged files name it: writes the SDK's lines to
 * the log under the CleverTap tag. */
package logging;

import android.util.Log;

public class LogHelper {
    public static final String TAG = "CleverTap";

    public void verbose(String message) {
        Log.v(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
