/* Stand-in for the CleverTap SDK's Logger (not served) as merged files name it: writes the SDK's lines to
 * the log under the CleverTap tag. */
package logging;

import android.util.Log;

public class LogHelper implements Logger {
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

    /** The calling SDK step (class.method) as the merged callers log it: their own message text is not kept. */
    private static String caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        return stack.length > 2 ? stack[2].getClassName() + "." + stack[2].getMethodName() : "?";
    }

    public void verbose() {
        Log.v(TAG, caller());
    }

    public void error() {
        Log.e(TAG, caller());
    }

    public static void logDebug() {
        Log.d(TAG, caller());
    }

    public static void logError() {
        Log.e(TAG, caller());
    }
}
