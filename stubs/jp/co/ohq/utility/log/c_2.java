/* Stand-in for the Omron OHQ BLE SDK's Android log base (jp.co.ohq.utility.log, not served) under its
 * shrunk name c_2: the calling method's name for log lines, and output to android.util.Log by level. */
package jp.co.ohq.utility.log;

import android.util.Log;

public abstract class c_2 {
    protected c_2() {
    }

    /** "Class.method(File:line)" of the stack frame depth frames above this call. */
    public static String methodNameString(int depth) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        if (depth < 0 || depth >= trace.length) {
            return "";
        }
        StackTraceElement frame = trace[depth];
        String className = frame.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + frame.getMethodName()
                + "(" + frame.getFileName() + ":" + frame.getLineNumber() + ")";
    }

    /** Writes the message under the tag at the level (with the thread's name first when asked). */
    public static void outputLog(String tag, b_2 level, boolean withThread, String message) {
        String text = withThread ? "[" + Thread.currentThread().getName() + "] " + message : message;
        switch (level) {
            case Verbose:
                Log.v(tag, text);
                break;
            case Debug:
                Log.d(tag, text);
                break;
            case Info:
                Log.i(tag, text);
                break;
            case Warn:
                Log.w(tag, text);
                break;
            default:
                Log.e(tag, text);
                break;
        }
    }
}
