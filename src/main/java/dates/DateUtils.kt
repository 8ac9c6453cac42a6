package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Date text conversions of the encounter screens. */
object DateUtils {
    /** The backend's timestamps: ISO date-time in UTC with milliseconds. */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * Re-formats a date: read with [fromPattern] (a server pattern ending in 'Z' is read as UTC), written
     * with [toPattern] in the device's time zone. Null when the text does not match.
     */
    @JvmStatic
    fun convertDate(text: String, fromPattern: String, toPattern: String): String? {
        val parser = SimpleDateFormat(fromPattern, Locale.US)
        if (fromPattern.endsWith("'Z'")) parser.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            val date = parser.parse(text) ?: return null
            SimpleDateFormat(toPattern, Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            null
        }
    }
}
