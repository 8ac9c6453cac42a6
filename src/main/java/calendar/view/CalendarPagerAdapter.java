/*
 * Supplies one month page per ViewPager position, offset from the display date by that position.
 * Each page is a freshly inflated grid of 42 consecutive dates starting on the week's first day.
 * Each grid is backed by a CalendarDayAdapter and a click listener that share this adapter's
 * attributes, whose selected set toggleSelection edits.
 */
package calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import calendarmodel.CalendarAttributes;
import calendarmodel.CalendarDay;

import com.applandeo.materialcalendarview.extensions.CalendarGridView;
import com.mdstelehealth.provider.R;

import dayclick.DayClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * {@link PagerAdapter PagerAdapter} in which every month page is a
 * {@link CalendarGridView CalendarGridView} of 42 day cells.
 */
public final class CalendarPagerAdapter extends PagerAdapter {
    public final Context context;
    public final CalendarAttributes attributes;

    public CalendarGridView gridView;

    public int month;

    public CalendarPagerAdapter(Context context, CalendarAttributes attributes) {
        this.context = context;
        this.attributes = attributes;

        // Dereferences attributes so a null argument fails here with NullPointerException.
        attributes.getClass();
    }

    /**
     * Adds the day when absent and removes it when present, relying on CalendarDay equality.
     */
    public void toggleSelection(CalendarDay day) {
        boolean selected = !attributes.selectedDates.contains(day);

        if (selected) {
            attributes.selectedDates.add(day);

            attributes.getClass();
        } else {
            attributes.selectedDates.remove(day);

            attributes.getClass();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Overwritten by every page built, so it refers to the most recently instantiated grid.
        CalendarGridView gridView = this.gridView =
                (CalendarGridView) inflater.inflate(R.layout.calendar_view_grid, null);

        ArrayList<Date> cells = new ArrayList<>();
        Calendar calendar = (Calendar) attributes.displayDate.clone();

        calendar.add(Calendar.MONTH, position);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // Counts the leading cells from the previous month; with Monday as first day and the 1st
        // on a Sunday, 1 - 2 = -1, plus 7 gives 6.
        int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();

        if (monthBeginningCell < 0) {
            monthBeginningCell += 7;
        }

        calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

        /* fill the 42 day cells */
        while (cells.size() < 42) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // After 42 cells the calendar sits 36 to 42 days past the 1st, always in the next month,
        // so subtracting one gives this page's month; January gives -1.
        month = calendar.get(Calendar.MONTH) - 1;

        CalendarDayAdapter dayAdapter = new CalendarDayAdapter(this, context, attributes, cells, month);
        gridView.setAdapter(dayAdapter);
        gridView.setOnItemClickListener(new DayClickListener(this, attributes, month));
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // number of month pages
        return 2401;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so notifyDataSetChanged makes the ViewPager rebuild all
        // pages.
        return POSITION_NONE;
    }

}
