// Stand-in for com.applandeo.materialcalendarview.EventDay (Applandeo Material-Calendar-View, not served
// by the registry): a day of the calendar with the image shown under it (a drawable or a resource id).
package com.applandeo.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.Calendar;

public class EventDay {
    private final Calendar day;
    private final Object imageDrawable;

    public EventDay(Calendar day) {
        this(day, (Object) null);
    }

    public EventDay(Calendar day, int imageResource) {
        this(day, (Object) imageResource);
    }

    public EventDay(Calendar day, Drawable imageDrawable) {
        this(day, (Object) imageDrawable);
    }

    private EventDay(Calendar day, Object image) {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        this.day = day;
        this.imageDrawable = image;
    }

    public Calendar getCalendar() {
        return day;
    }

    public Object getImageDrawable() {
        return imageDrawable;
    }
}
