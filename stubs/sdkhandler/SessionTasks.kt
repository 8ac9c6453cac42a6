// Stand-ins for the Omron OHQ BLE SDK's session start task and its method trace log (jp.co.ohq; not served by any
// registry), under the package the app's session task names.
package sdkhandler

import android.util.Log
import sdk.SdkClient
import sdk.SessionDispatcher

/** The SDK's verbose trace of method entry. */
object DispatchTrace {
    @JvmStatic
    fun vMethodIn() {
        val caller = Throwable().stackTrace.getOrNull(1)
        Log.v("OHQ", "in " + (caller?.methodName ?: "?"))
    }
}

/**
 * Starts the session of [owner] for device [address] on the dispatcher's handler; the data, connection and
 * completion listeners are the client's own.
 */
class InitTask(
    @JvmField val dispatcher: SessionDispatcher,
    @JvmField val address: String,
    @JvmField val dataListener: Any?,
    @JvmField val connectionListener: Any?,
    @JvmField val completionListener: Any?,
    @JvmField val options: Map<String, Any?>,
    @JvmField val owner: SdkClient
) : Runnable {
    override fun run() {
        dispatcher.start(address, options, owner)
    }
}
