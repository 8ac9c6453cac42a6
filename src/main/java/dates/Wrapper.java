package dates;

import java.util.Calendar;

/**
 * A picked calendar day as the calendar's callbacks pass it around: the day's Calendar.
 */
public final class Wrapper {
    public final Calendar calendar;

    public Wrapper(Calendar calendar) {
        this.calendar = calendar;
    }
}
