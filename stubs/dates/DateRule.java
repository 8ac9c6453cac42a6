/*
 * Stand-in for a calendar library's date rule under its shrunk name (not served): whether a day
 * matches (a), and the calendar spec the rule was made for (b).
 */
package dates;

import java.util.Calendar;

import time.CalendarSpec;

public interface DateRule {
    boolean a(Calendar calendar);

    CalendarSpec b();
}
