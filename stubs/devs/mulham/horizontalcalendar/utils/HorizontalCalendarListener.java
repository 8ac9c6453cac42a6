package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

/**
 * Stand-in for the HorizontalCalendar library's listener (devs.mulham.horizontalcalendar, not
 * served): told when a day of the strip is selected.
 */
public abstract class HorizontalCalendarListener {
    public abstract void onDateSelected(Calendar date, int position);

    public boolean onDateLongClicked(Calendar date, int position) {
        return false;
    }
}
