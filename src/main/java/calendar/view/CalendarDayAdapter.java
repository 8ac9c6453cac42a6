/*
 * Renders each date of one month page as a grid cell. getView binds a matching event to the icon,
 * then styles the label as out of range, selected, disabled or normal, in that order of
 * precedence, and finally writes the day number. Selection state is read from the pager adapter's
 * attributes, so all pages share one selected set.
 */
package calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layout.ImageBindingAdapter;

import callbacks.ResultHolder;

import calendarmodel.CalendarAttributes;
import calendarmodel.CalendarDay;

import colors.ColorResolver;

import com.mdstelehealth.provider.R;

import dates.BindingAdapters;

import app.util2.GalleryPathResolver;

import streams.FoundItem;
import streams.ItemStream;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public final class CalendarDayAdapter extends ArrayAdapter<Date> {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final Calendar today;
    public final CalendarPagerAdapter pagerAdapter;
    public final CalendarAttributes attributes;
    public final LayoutInflater inflater;

    public final int selectedMonth;

    public CalendarDayAdapter(CalendarPagerAdapter pagerAdapter, Context context, CalendarAttributes attributes,
                              ArrayList<Date> days, int selectedMonth) {
        super(context, attributes.layoutResId, days);
        Calendar instance = Calendar.getInstance();
        BindingAdapters.normalize(instance);
        this.today = instance;
        this.pagerAdapter = pagerAdapter;
        this.attributes = attributes;
        // The pager passes the month of the cell after the grid minus one, so a January page
        // arrives as -1 and becomes 11 here.
        this.selectedMonth = selectedMonth < 0 ? 11 : selectedMonth;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Bounds are inclusive and a null bound leaves that side open, so a day equal to minDate
     * passes; a leading cell from the previous month fails the month check even when it lies
     * inside the bounds.
     */
    public boolean isSelectable(Calendar day) {
        Calendar minDate = attributes.minDate;
        Calendar maxDate = attributes.maxDate;
        boolean isInMonth = day.get(Calendar.MONTH) == selectedMonth;
        boolean isAfterMinDate = minDate == null || !day.before(minDate);
        boolean isBeforeMaxDate = maxDate == null || !day.after(maxDate);

        return isInMonth && isAfterMinDate && isBeforeMaxDate;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CalendarAttributes calendarAttributes = attributes;
        // Recycled cells keep their old state, so each branch below restyles the label.
        if (view == null) {
            view = inflater.inflate(calendarAttributes.layoutResId, parent, false);
        }
        TextView dayLabel = view.findViewById(R.id.dayLabel);
        ImageView dayIcon = view.findViewById(R.id.dayIcon);
        GregorianCalendar date = new GregorianCalendar();
        date.setTime(getItem(position));

        if (dayIcon != null) {
            List eventDays = calendarAttributes.eventDays;
            if (eventDays != null && attributes.eventsEnabled) {
                // Only a found event, compared by day with this cell's date, is handed to the
                // binder for the icon.
                FoundItem event = ItemStream.of(eventDays).filter(new DateMatcher(1, date)).findFirst();
                ResultHolder iconBinder = new ResultHolder(3, this, dayIcon, date);
                Object eventDay = event.value;
                if (eventDay != null) {
                    iconBinder.accept(eventDay);
                }
            } else {
                dayIcon.setVisibility(View.GONE);
            }
        }

        if (!isSelectable(date)) {
            // A colour of 0 counts as unset and falls back to the resource colour.
            int otherMonthsLabelsColor = calendarAttributes.otherMonthColor != 0
                    ? calendarAttributes.otherMonthColor
                    : ColorResolver.getColor(calendarAttributes.context, R.color.nextMonthDayColor);

            GalleryPathResolver.applyDayStyle(dayLabel, otherMonthsLabelsColor, 0x00000000, R.drawable.background_transparent);
        } else {
            int selectionMode = calendarAttributes.selectionMode;
            // Requires a non-zero selection mode; contains() builds a CalendarDay from the date,
            // so the match depends on CalendarDay equality.
            boolean isAlreadySelected = selectionMode != 0 &&
                    date.get(Calendar.MONTH) == selectedMonth && pagerAdapter.attributes.selectedDates.contains(new CalendarDay(date));

            if (isAlreadySelected) {
                // The stored selection object for this date is pointed at this cell's label,
                // keeping a reference to the view now showing it.
                Object selectedDay = ItemStream.of(pagerAdapter.attributes.selectedDates)
                        .filter(new DateMatcher(0, date)).findFirst().value;
                if (selectedDay != null) {
                    ((CalendarDay) selectedDay).dayView = dayLabel;
                }

                GalleryPathResolver.styleSelectedDay(dayLabel, calendarAttributes);
            } else if (calendarAttributes.disabledDates.contains(date)) {
                int disabledDaysLabelsColor = calendarAttributes.disabledColor != 0
                        ? calendarAttributes.disabledColor
                        : ColorResolver.getColor(calendarAttributes.context, R.color.nextMonthDayColor);

                GalleryPathResolver.applyDayStyle(dayLabel, disabledDaysLabelsColor, 0x00000000, R.drawable.background_transparent);
            } else {
                ImageBindingAdapter.prepareDay(date, calendarAttributes);
                GalleryPathResolver.styleDayView(date, today, dayLabel, calendarAttributes);
            }
        }

        // Written on every path so a recycled cell never keeps an earlier date's number.
        dayLabel.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));

        return view;
    }


}
