// Stand-in for the Omron OHQ BLE SDK's session client (jp.co.ohq.ble; not served by any registry): the values a
// device session has reported (state), the address it was started for (currentKey) and the SDK dispatcher whose
// handler runs the session's work.
package sdk

import android.os.Handler
import android.os.Looper
import java.util.LinkedList

/** The values a session has reported so far. */
class SessionState {
    @JvmField var status: sdkevents.SdkStatus? = null
    @JvmField var title: String? = null
    @JvmField var token: String? = null
    @JvmField var code: Int? = null
    @JvmField var level: Int? = null
    @JvmField var attributes: Map<String, Any?>? = null
    @JvmField var timestamp: Long? = null
    @JvmField var count: Int? = null
    @JvmField var queue: LinkedList<Any?>? = null
    @JvmField var values: Map<String, Any?>? = null
}

/** The SDK's dispatcher: its handler runs session work; it keeps the session started for each address. */
class SessionDispatcher(@JvmField val handler: Handler = Handler(Looper.getMainLooper())) {
    @JvmField val sessions: MutableMap<String, SdkClient> = HashMap()

    /** Starts the session of [client] for device [address] with [options]. */
    fun start(address: String, options: Map<String, Any?>, client: SdkClient) {
        client.state.values = options
        sessions[address] = client
    }
}

class SdkClient(@JvmField val dispatcher: SessionDispatcher) {
    @JvmField val state = SessionState()
    @JvmField var currentKey: String? = null
}
