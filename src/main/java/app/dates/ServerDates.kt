package app.dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The date formats the server sends, most specific first (UTC). */
private val SERVER_FORMATS = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    "yyyy-MM-dd'T'HH:mm:ss'Z'",
    "yyyy-MM-dd HH:mm:ss",
    "yyyy-MM-dd"
)

/**
 * A server date (UTC) in local time, formatted with [pattern] (for example "MM/dd/yyyy"). A date in none of
 * the server's formats is returned as it came.
 */
fun formatServerDate(date: String, pattern: String): String {
    for (format in SERVER_FORMATS) {
        val parser = SimpleDateFormat(format, Locale.ENGLISH)
        parser.timeZone = if (format == "yyyy-MM-dd") TimeZone.getDefault() else TimeZone.getTimeZone("UTC")
        try {
            val parsed = parser.parse(date) ?: continue
            val output = SimpleDateFormat(pattern, Locale.ENGLISH)
            output.timeZone = TimeZone.getDefault()
            return output.format(parsed)
        } catch (e: ParseException) {
            continue
        }
    }
    return date
}
