package chat

import android.util.Log

/**
 * Verbose trace of the device scan flow: vMethodIn() logs the method that called it (class and
 * method name), under the tag "MethodTracer".
 */
object MethodTracer {
    private const val TAG = "MethodTracer"

    @JvmStatic
    fun vMethodIn() {
        val caller = Throwable().stackTrace.getOrNull(1)
        if (caller != null && Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "in " + caller.className.substringAfterLast('.') + "." + caller.methodName)
        }
    }
}
