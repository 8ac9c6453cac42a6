/* Stand-in for the CleverTap SDK's Logger (not served) as a merged handler calls it: trace() writes a
 * verbose line naming the calling SDK step. */
package app.logging;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void trace() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String caller = stack.length > 1 ? stack[1].getClassName() + "." + stack[1].getMethodName() : "?";
        Log.v("CleverTap", caller);
    }
}
