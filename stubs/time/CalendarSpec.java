/*
 * Stand-in for a calendar library's calendar settings under its shrunk name (not served): the first
 * day of the week its rules count from.
 */
package time;

import java.util.Calendar;

public class CalendarSpec {
    public int firstDayOfWeek = Calendar.SUNDAY;
}
