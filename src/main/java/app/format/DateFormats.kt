package app.format

import network.ApiClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers shared by the screens: the locale every formatter and calendar is built with, the ISO
 * pattern of the backend's timestamps, and the image address of a stored logo path.
 */
object DateFormats {

    /** The backend's timestamp pattern, with milliseconds and a zone offset. */
    @JvmField
    val isoPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

    /** The pattern of the UTC date-times the questionnaire responses carry (response_date_time). */
    @JvmField
    val utcFormatPattern: String = "yyyy-MM-dd HH:mm:ss"

    /** Formatters and calendars use English digits and month names whatever the device language. */
    @JvmStatic
    fun getDefaultLocale(): Locale = Locale.ENGLISH

    /** Formats an epoch time in milliseconds with the given pattern, in the device's time zone. */
    @JvmStatic
    fun formatEpochMillis(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, getDefaultLocale()).format(Date(millis))

    /**
     * Reads a date as the forms show it ("MMM dd, yyyy", e.g. "Mar 05, 1990") into a calendar; null
     * when the text is not such a date.
     */
    @JvmStatic
    fun parseDisplayDate(text: String): Calendar? {
        val date = try {
            SimpleDateFormat("MMM dd, yyyy", getDefaultLocale()).parse(text)
        } catch (e: java.text.ParseException) {
            null
        } ?: return null
        return Calendar.getInstance().apply { time = date }
    }

    /**
     * A full address is used as it is; a path the backend gave without host is resolved against
     * the backend's address.
     */
    @JvmStatic
    fun buildImageUrl(path: String): String {
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        val base = ApiClient.baseUrl()
        return if (base.endsWith("/") && path.startsWith("/")) base + path.substring(1)
        else if (base.endsWith("/") || path.startsWith("/")) base + path
        else "$base/$path"
    }
}
