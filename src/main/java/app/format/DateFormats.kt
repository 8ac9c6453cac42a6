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
    /** The shared date helpers (app.dates.DateUtils), as the patient list reads them. */
    @JvmField
    val dateUtils: app.dates.DateUtils = app.dates.DateUtils

    /** These helpers themselves, as the call log row reads them (DateFormats.helper.parseDate). */
    @JvmField
    val helper: DateFormats = this

    /** Shows backend date texts in a display pattern (the patient screens' created date). */
    @JvmField
    val formatter: time.DateFormatter = time.DateFormatter()

    /** The current date and time in a pattern ("MMM": the month's short name). */
    @JvmStatic
    fun formatNow(pattern: String): String = app.dates.DateUtils.formatNow(pattern)


    /** The backend's timestamp pattern, with milliseconds and a zone offset. */
    @JvmField
    val isoPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

    /** The pattern of the UTC date-times the questionnaire responses carry (response_date_time). */
    @JvmField
    val utcFormatPattern: String = "yyyy-MM-dd HH:mm:ss"

    /** Formatters and calendars use English digits and month names whatever the device language. */
    @JvmStatic
    fun getDefaultLocale(): Locale = Locale.ENGLISH

    /** The pattern of a chat message's local creation time (whole seconds, with the UTC marker the backend sends). */
    const val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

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

    /**
     * A duration in seconds as the sleep screens show it: "07h 05m" from one hour on, else
     * minutes and seconds ("05m 30s"; zero is "00m 00s").
     */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) String.format(getDefaultLocale(), "%02dh %02dm", hours, minutes)
        else String.format(getDefaultLocale(), "%02dm %02ds", minutes, seconds % 60)
    }
    /**
     * A chat message time (the backend's ISO timestamp, or "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in UTC) as
     * the chat rows show it: the time alone ("10:05 AM") for today, else date and time
     * ("Mar 05, 2024 10:05 AM"); null when the text is no such timestamp.
     */
    @JvmStatic
    fun formatTodayOrDate(createdAt: String): String? {
        val date = parseDate(createdAt) ?: return null
        return formatTodayOrDate(date)
    }

    /** A message time as the chat rows show it: the time alone for today, else date and time. */
    @JvmStatic
    fun formatTodayOrDate(date: Date): String {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        val sameDay = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        val pattern = if (sameDay) "hh:mm a" else "MMM dd, yyyy hh:mm a"
        return SimpleDateFormat(pattern, getDefaultLocale()).format(date)
    }
    /**
     * A backend timestamp as a Date: the ISO pattern with offset, or UTC with a literal Z (with or
     * without milliseconds); null when the text is none of them.
     */
    /** A backend timestamp as the lists show it (formatTodayOrDate); "" when the text is no timestamp. */
    @JvmStatic
    fun formatDate(text: String?): String = text?.let { formatTodayOrDate(it) } ?: ""

    @JvmStatic
    fun parseDate(text: String?): Date? {
        if (text.isNullOrEmpty()) return null
        return listOf(isoPattern, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'").firstNotNullOfOrNull { pattern ->
            try {
                SimpleDateFormat(pattern, getDefaultLocale()).apply {
                    if (pattern.endsWith("'Z'")) timeZone = java.util.TimeZone.getTimeZone("UTC")
                }.parse(text)
            } catch (e: java.text.ParseException) {
                null
            }
        }
    }

    /** A backend timestamp shown with the given pattern in the device's zone; "" when it can't be read. */
    @JvmStatic
    fun convertDate(text: String?, pattern: String): String {
        val date = parseDate(text) ?: return ""
        return SimpleDateFormat(pattern, getDefaultLocale()).format(date)
    }

    /** A date read with inputPattern (the backend's zone-less times count as UTC) and shown with outputPattern; "" when unreadable. */
    @JvmStatic
    fun formatDate(text: String?, inputPattern: String, outputPattern: String): String {
        if (text.isNullOrEmpty()) return ""
        val date = try {
            SimpleDateFormat(inputPattern, getDefaultLocale()).apply {
                if (inputPattern.endsWith("'Z'") || (!inputPattern.contains("X") && !inputPattern.contains("Z"))) timeZone = java.util.TimeZone.getTimeZone("UTC")
            }.parse(text)
        } catch (e: java.text.ParseException) {
            parseDate(text)
        } ?: return ""
        return SimpleDateFormat(outputPattern, getDefaultLocale()).format(date)
    }
}
