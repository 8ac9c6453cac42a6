package app.util

import android.util.Log

/** Debug lines of the food SDK's camera path, under the caller's tag. */
object SdkLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
