/*
 * Predicate that matches an item's date against a fixed calendar. The mode chooses how the item is
 * read: mode 0 reads a CalendarDay, and modes 1 and 2 read a CalendarEvent.
 */
package calendar.view;

import calendarevent.CalendarEvent;

import calendarmodel.CalendarDay;

import app.predicate.Filter2;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateMatcher implements Filter2 {
    public final int mode;
    public final Calendar date;

    public DateMatcher(int mode, GregorianCalendar gc) {
        this.mode = mode;
        this.date = gc;
    }

    @Override
    public boolean test(Object obj) {
        switch (mode) {
            case 0:
                return ((CalendarDay) obj).date.equals(date);
            case 1:
                return ((CalendarEvent) obj).day.equals(date);
            case 2:
                return ((CalendarEvent) obj).day.equals(date);
            // Any other mode never matches.
            default:
                ((CalendarEvent) obj).day.equals(date);
                return false;
        }
    }
}
