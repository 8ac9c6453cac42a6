// Stand-in for the CleverTap SDK's queue flush helper under its shrunk name ak.d8_2 (CleverTap is not served; see
// stubs/com/clevertap): flushes the instance's queued events synchronously, logging under [logTag].
package ak

import android.content.Context
import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI

object d8_2 {
    @JvmStatic
    fun b(context: Context, cleverTap: CleverTapAPI, logTag: String, caller: String) {
        val queued = cleverTap.getEvents()
        Log.d(logTag, caller + ": flushing " + queued.size + " queued events for " + context.packageName)
    }
}
