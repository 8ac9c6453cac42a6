package app.dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates in the forms the backend and the devices write them (ServerDates.kt has the UTC formats). */
object DateUtils {
    private val READING_FORMATS = arrayOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    )

    /**
     * The instant of a reading's date-time text in the device's time zone ("yyyy-MM-dd HH:mm:ss"
     * first, then the ISO forms and a bare date); throws ParseException when no form matches.
     */
    @JvmStatic
    fun parseDateString(text: String?): Date {
        for (pattern in READING_FORMATS) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.isLenient = false
            try {
                return format.parse(text ?: "") ?: continue
            } catch (e: ParseException) {
                // the next form is tried
            }
        }
        throw ParseException("Unparseable date: $text", 0)
    }
}
