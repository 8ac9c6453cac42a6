/*
 * Click handler that moves the ViewPager in the CalendarView's field e one page forward or back,
 * as chosen by the action code given at construction.
 */
package calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.applandeo.materialcalendarview.CalendarView;

public final class CalendarNavClickListener implements View.OnClickListener {
    public final int action;
    public final CalendarView calendarView;

    public CalendarNavClickListener(CalendarView calendarView, int i) {
        this.action = i;
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = 0;
        CalendarView calendarView = this.calendarView;
        // Actions 0 and 2 advance one page; action 1 and any other value go back one. For example,
        // from page 5 action 0 selects 6 and action 3 selects 4. No bounds are checked here, and
        // the ViewPager clamps the index to its adapter's range itself.
        switch (i) {
            case 0:
                ViewPager viewPager = calendarView.e;
                i2 = viewPager.getCurrentItem();
                viewPager.setCurrentItem(i2 + 1);
                return;
            case 1:
                ViewPager viewPager2 = calendarView.e;
                i2 = viewPager2.getCurrentItem();
                viewPager2.setCurrentItem(i2 - 1);
                return;
            case 2:
                ViewPager viewPager3 = calendarView.e;
                i2 = viewPager3.getCurrentItem();
                viewPager3.setCurrentItem(i2 + 1);
                return;
            default:
                ViewPager viewPager4 = calendarView.e;
                i2 = viewPager4.getCurrentItem();
                viewPager4.setCurrentItem(i2 - 1);
                return;
        }
    }
}
