package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.view.View;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.Calendar;

/**
 * Stand-in for the HorizontalCalendar library (devs.mulham.horizontalcalendar, not served by the
 * registry): a strip of days between a start and an end date with one selected day. It keeps the
 * range and the selection, checks that a selected day lies in the range, and tells its listener
 * when a day is selected; the days are not drawn.
 */
public class HorizontalCalendar {
    final View calendarView;
    final Calendar startDate;
    final Calendar endDate;
    final int numberOfDatesOnScreen;
    private Calendar selectedDate;
    private HorizontalCalendarListener calendarListener;

    HorizontalCalendar(Builder builder) {
        this.calendarView = builder.activity.findViewById(builder.viewId);
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        this.numberOfDatesOnScreen = builder.numberOfDatesOnScreen;
        this.selectedDate = builder.defaultSelectedDate != null ? builder.defaultSelectedDate : Calendar.getInstance();
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public HorizontalCalendarListener getCalendarListener() {
        return calendarListener;
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public boolean contains(Calendar date) {
        return !date.before(startDate) && !date.after(endDate);
    }

    /** Selects a day of the range and tells the listener; a day outside the range is ignored. */
    public void selectDate(Calendar date, boolean immediate) {
        if (!contains(date)) {
            return;
        }
        selectedDate = date;
        if (calendarListener != null) {
            calendarListener.onDateSelected(date, positionOfDate(date));
        }
    }

    public int positionOfDate(Calendar date) {
        long days = (date.getTimeInMillis() - startDate.getTimeInMillis()) / (24L * 60L * 60L * 1000L);
        return (int) days;
    }

    public static class Builder {
        final Activity activity;
        final int viewId;
        Calendar startDate;
        Calendar endDate;
        int numberOfDatesOnScreen = 5;
        Calendar defaultSelectedDate;

        public Builder(Activity activity, int viewId) {
            this.activity = activity;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfItemsOnScreen) {
            this.numberOfDatesOnScreen = numberOfItemsOnScreen;
            return this;
        }

        public Builder defaultSelectedDate(Calendar date) {
            this.defaultSelectedDate = date;
            return this;
        }

        public HorizontalCalendar build() {
            if (startDate == null || endDate == null) {
                throw new IllegalStateException("HorizontalCalendar range was not specified");
            }
            return new HorizontalCalendar(this);
        }
    }
}
