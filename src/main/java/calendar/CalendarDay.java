/*
 * Pairs a Calendar with an optional image kept in an untyped field; both image constructors pass
 * the Calendar through BindingAdapters.resetTime before storing it, the plain one does not.
 */
package calendar;

import android.graphics.drawable.BitmapDrawable;

import binding.BindingAdapters;

import java.util.Calendar;

/**
 * CalendarDay model with an assigned Calendar and an image attached
 */
public final class CalendarDay {
    public final Calendar calendar;
    /**
     * Holds a boxed Integer or a BitmapDrawable, depending on the constructor, and stays null with
     * the one-argument constructor.
     */
    public Object image;

    public CalendarDay(Calendar calendar) {
        this.calendar = calendar;
    }

    public CalendarDay(int i, Calendar calendar) {
        BindingAdapters.resetTime(calendar);
        this.calendar = calendar;
        this.image = i;
    }

    public CalendarDay(Calendar calendar, BitmapDrawable bitmapDrawable) {
        BindingAdapters.resetTime(calendar);
        this.calendar = calendar;
        this.image = bitmapDrawable;
    }
}
