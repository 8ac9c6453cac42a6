package time;

import app.dates.DateUtils;

/** Shows a backend date text in a display pattern ("MMM dd, yyyy"); the text itself when it does not parse. */
public final class DateFormatter {
    public static String format(String text, String pattern) {
        return DateUtils.formatDate(text, pattern);
    }
}
