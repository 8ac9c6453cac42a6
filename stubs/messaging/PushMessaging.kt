// Stand-ins for the CleverTap SDK's push payload sender (not served; see stubs/com/clevertap): a payload's kind,
// and the sender that queues payloads for the account's next flush.
package messaging

import android.content.Context
import android.util.Log
import org.json.JSONArray

class PayloadHolder(@JvmField val type: String)

class PushSender {
    @JvmField val queued: MutableList<Pair<PayloadHolder, JSONArray>> = ArrayList()

    fun pushPayload(context: Context, holder: PayloadHolder, payload: JSONArray, caller: String?) {
        queued.add(holder to payload)
        Log.d("CleverTap", "queued " + payload.length() + " " + holder.type + " items for " + context.packageName + (caller?.let { " ($it)" } ?: ""))
    }
}

class JsonSender(@JvmField val sender: PushSender)
