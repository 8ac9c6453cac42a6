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

    /** Today's date in the given pattern (the patient list's "total - MMM" month label). */
    @JvmStatic
    fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /** A backend date text (the reading forms above) as a Date. */
    @JvmStatic
    fun parseDate(text: String): Date = parseDateString(text)

    /** A backend date text shown in the given pattern ("MMM dd, yyyy"); the text itself when it does not parse. */
    @JvmStatic
    fun formatDate(text: String, pattern: String): String = try {
        SimpleDateFormat(pattern, Locale.getDefault()).format(parseDateString(text))
    } catch (e: ParseException) {
        text
    }

    /** Whole years from the date to today (0 for a date in the future). */
    @JvmStatic
    fun getAge(date: Date): Int {
        val birth = java.util.Calendar.getInstance().apply { time = date }
        val today = java.util.Calendar.getInstance()
        var age = today.get(java.util.Calendar.YEAR) - birth.get(java.util.Calendar.YEAR)
        val todayMonth = today.get(java.util.Calendar.MONTH)
        val birthMonth = birth.get(java.util.Calendar.MONTH)
        if (todayMonth < birthMonth || (todayMonth == birthMonth &&
                today.get(java.util.Calendar.DAY_OF_MONTH) < birth.get(java.util.Calendar.DAY_OF_MONTH))) age--
        return maxOf(age, 0)
    }
}
