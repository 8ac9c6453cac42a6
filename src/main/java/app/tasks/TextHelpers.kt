package app.tasks

import org.json.JSONObject

/** Small string helpers of the log and bundle code. */
object TextHelpers {
    /** prefix followed by the value's text ("null" for null). */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value

    /** The JSON text of the object in a builder, to append to or send as it is. */
    @JvmStatic
    fun toStringBuilder(json: JSONObject): StringBuilder = StringBuilder(json.toString())
}
