package binding;

import android.content.Context;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The calendar's date helpers: a day is compared at midnight (resetTime / normalize clear the time
 * of day in place), and a page is titled with its month and year.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void resetTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void normalize(Calendar calendar) {
        resetTime(calendar);
    }

    /** "March 2024" in the device's language. */
    public static String formatMonthYear(Context context, Calendar calendar) {
        Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
        return new SimpleDateFormat("LLLL yyyy", locale).format(calendar.getTime());
    }
}
