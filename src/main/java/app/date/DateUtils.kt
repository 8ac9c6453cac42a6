package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates of the profile form: the backend's birth date text and the text sent back. */
object DateUtils {
    private val PATTERNS = arrayOf("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy")

    /** The date of a birth-date text in one of the backend's forms (yyyy-MM-dd first). */
    @JvmStatic
    fun parseDate(text: String?): Date {
        for (pattern in PATTERNS) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(text ?: "") ?: continue
            } catch (e: ParseException) {
                // the next pattern is tried
            }
        }
        throw IllegalArgumentException("Unparseable date: $text")
    }

    /** The time in millis as text in the given pattern (e.g. yyyy-MM-dd). */
    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(millis))
}
