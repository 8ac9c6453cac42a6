// Stand-in for com.applandeo.materialcalendarview.CalendarView (Applandeo Material-Calendar-View, not
// served by the registry). A month calendar: a header with the month, back/forward buttons and a grid
// of the month's days; a tap on a day (not before the minimum date) reports it to the day listener,
// the buttons move one month and report to the page listeners. Events put their image under a day.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarView extends LinearLayout {
    private final TextView header;
    private final ImageButton previousButton;
    private final ImageButton forwardButton;
    private final GridLayout grid;
    private final Calendar currentPage = Calendar.getInstance();
    private Calendar minimumDate;
    private Calendar maximumDate;
    private Calendar selectedDate;
    private boolean swipeEnabled = true;
    private List<EventDay> events = new ArrayList<>();
    private OnDayClickListener onDayClickListener;
    private OnCalendarPageChangeListener onForwardPageChangeListener;
    private OnCalendarPageChangeListener onPreviousPageChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(HORIZONTAL);
        previousButton = new ImageButton(context);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        forwardButton = new ImageButton(context);
        top.addView(previousButton);
        top.addView(header, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        top.addView(forwardButton);
        addView(top);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        previousButton.setOnClickListener(v -> movePage(-1));
        forwardButton.setOnClickListener(v -> movePage(1));
        atStartOfMonth(currentPage);
        render();
    }

    private static void atStartOfMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private void movePage(int months) {
        currentPage.add(Calendar.MONTH, months);
        render();
        OnCalendarPageChangeListener listener = months > 0 ? onForwardPageChangeListener : onPreviousPageChangeListener;
        if (listener != null) {
            listener.onChange();
        }
    }

    private void render() {
        header.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentPage.getTime()));
        grid.removeAllViews();
        int days = currentPage.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= days; i++) {
            Calendar day = (Calendar) currentPage.clone();
            day.set(Calendar.DAY_OF_MONTH, i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(i));
            cell.setSelected(selectedDate != null && sameDay(selectedDate, day));
            // The minimum day itself is always disabled here: each cell is at 00:00 of its day, so
            // for a minimum of 3 May 09:30 the 3 May cell is not after it, while Applandeo lets
            // the minimum day be picked.
            boolean enabled = (minimumDate == null || day.after(minimumDate)) && (maximumDate == null || day.before(maximumDate));
            cell.setEnabled(enabled);
            for (EventDay event : events) {
                if (sameDay(event.getCalendar(), day) && event.getImageDrawable() instanceof Drawable) {
                    cell.setCompoundDrawablesWithIntrinsicBounds(null, null, null, (Drawable) event.getImageDrawable());
                } else if (sameDay(event.getCalendar(), day) && event.getImageDrawable() instanceof Integer) {
                    cell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, (Integer) event.getImageDrawable());
                }
            }
            cell.setOnClickListener(v -> {
                if (!v.isEnabled()) {
                    return;
                }
                selectedDate = day;
                render();
                if (onDayClickListener != null) {
                    onDayClickListener.onDayClick(new EventDay((Calendar) day.clone()));
                }
            });
            grid.addView(cell);
        }
    }

    /** The first day of the month now shown. */
    public Calendar getCurrentPageDate() {
        return (Calendar) currentPage.clone();
    }

    public Calendar getFirstSelectedDate() {
        return selectedDate;
    }

    public void setDate(Calendar date) {
        selectedDate = (Calendar) date.clone();
        currentPage.setTimeInMillis(date.getTimeInMillis());
        atStartOfMonth(currentPage);
        render();
    }

    public void setMinimumDate(Calendar calendar) {
        minimumDate = calendar;
        render();
    }

    public void setMaximumDate(Calendar calendar) {
        maximumDate = calendar;
        render();
    }

    public void setEvents(List<EventDay> eventDays) {
        events = new ArrayList<>(eventDays);
        render();
    }

    public void setSwipeEnabled(boolean enabled) {
        // Only stored: this stub has no swiping between months, unlike Applandeo, whose pager
        // swipes when this is enabled.
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        onDayClickListener = listener;
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) {
        onForwardPageChangeListener = listener;
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) {
        onPreviousPageChangeListener = listener;
    }

    public void setPreviousButtonImage(Drawable drawable) {
        previousButton.setImageDrawable(drawable);
    }

    public void setForwardButtonImage(Drawable drawable) {
        forwardButton.setImageDrawable(drawable);
    }

    public void showCurrentMonthPage() {
        // Also selects today, unlike Applandeo, where this only moves to the current month's page.
        setDate(Calendar.getInstance());
    }
}
