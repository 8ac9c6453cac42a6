/*
 * Page-change listener whose behaviour is switched on the type code. Type 0 targets a CalendarView
 * month pager, type 1 a ScanListener that receives scroll offsets, and any other type a
 * TabChatFragment whose newly selected page is notified. For the calendar, the selected index
 * becomes a month offset from a start month and is checked against optional minimum and maximum
 * months. An in-range page updates the header text and may ask the booking fragment to reload
 * dates. The target is cast according to type, so the type and target must match at construction.
 */
package calendar;

import androidx.fragment.app.c1_2;
import androidx.viewpager.widget.ViewPager;

import app.appointment.BookStepOneFragment;

import binding.BindingAdapters;

import com.applandeo.materialcalendarview.CalendarView;
import com.d2d.mobile.screens.tab_chat.TabChatFragment;

import app.databinding.TabsBaseBinding;

import dispatch.PageChangeCallback;

import dots.ScanListener;

import java.util.Calendar;

import app.logging.Logger2;

import app.recycler.RetryListener;

import runtime.Checks;

public final class CalendarPageListener implements ViewPager.OnPageChangeListener {
    public final int type;
    public final Object target;

    public CalendarPageListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        int i2 = this.type;
        // Type 0 ignores scroll-state changes; types 1 and others only log.
        if (i2 == 0) return;
        if (i2 != 1) {
            Logger2.showDebugMessage("onPageScrollStateChanged", false);
            return;
        }
        Logger2.showDebugMessage("onPageScrollStateChanged", false);
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int i3 = this.type;
        if (i3 == 0) return;
        // Only type 1 forwards scroll progress, passing the offset fraction and page index to the
        // ScanListener.
        if (i3 != 1) {
            Logger2.showDebugMessage("onPageScrolled", false);
            return;
        }
        ((ScanListener) this.target).onScrolled(f, i);
    }

    @Override
    public final void onPageSelected(int i) {
        Object obj;
        int i2 = this.type;
        int i3 = 0;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                CalendarView calendarView = (CalendarView) obj2;
                // The month for page i is the start calendar in f.v, cloned and shifted by i
                // months (field 2 is Calendar.MONTH). Cloning leaves the stored start untouched.
                Calendar calendar = (Calendar) calendarView.f.v.clone();
                calendar.add(2, i);
                // A month before the minimum or after the maximum date bounces back one page.
                Calendar calendar2 = calendarView.f.w;
                if (calendar2 != null) {
                    Calendar calendar3 = (Calendar) calendar2.clone();
                    BindingAdapters.resetTime(calendar3);
                    // Both calendars are set to day 1 (field 5 is DAY_OF_MONTH), so the day of the
                    // month does not decide the result. For example, a minimum of 17 March and a
                    // page month of 3 March are not counted as before.
                    calendar3.set(5, 1);
                    Calendar calendar4 = (Calendar) calendar.clone();
                    BindingAdapters.resetTime(calendar4);
                    calendar4.set(5, 1);
                    i3 = calendar4.before(calendar3) ? 1 : 0;
                }
                if (i3 != 0) {
                    // Selecting i + 1 reports a new selection, which re-runs this check for the
                    // following month.
                    calendarView.e.setCurrentItem(i + 1);
                } else {
                    Calendar calendar5 = calendarView.f.x;
                    int i4 = 0;
                    if (calendar5 != null) {
                        Calendar calendar6 = (Calendar) calendar5.clone();
                        BindingAdapters.resetTime(calendar6);
                        calendar6.set(5, 1);
                        Calendar calendar7 = (Calendar) calendar.clone();
                        BindingAdapters.resetTime(calendar7);
                        calendar7.set(5, 1);
                        i4 = calendar7.after(calendar6) ? 1 : 0;
                    }
                    if (i4 != 0) {
                        calendarView.e.setCurrentItem(i - 1);
                    } else {
                        calendarView.c.setText(BindingAdapters.formatMonthYear(calendarView.a, calendar));
                        // Field d is compared with i to get the direction. A larger index invokes
                        // the callback in f.A, and a smaller one invokes the callback in f.z; each
                        // is cast to BookStepOneFragment to reload available dates.
                        if (i > calendarView.d) {
                            PageChangeCallback pageChangeCallback = calendarView.f.A;
                            if (pageChangeCallback != null) {
                                ((BookStepOneFragment) pageChangeCallback).loadAvailableDates();
                            }
                        }
                        if (i < calendarView.d) {
                            PageChangeCallback pageChangeCallback2 = calendarView.f.z;
                            if (pageChangeCallback2 != null) {
                                ((BookStepOneFragment) pageChangeCallback2).loadAvailableDates();
                            }
                        }
                        // Recorded only after both bound checks pass, so a bounced page never
                        // becomes the reference for the next direction comparison.
                        calendarView.d = i;
                    }
                }
                return;
            case 1:
                Logger2.showDebugMessage("onPageSelected", false);
                return;
            default:
                TabChatFragment tabChatFragment = (TabChatFragment) obj2;
                // The page object at position i comes from the pager adapter's instantiateItem. It
                // is notified through RetryListener.onSelected only when it is non-null, and a
                // null adapter skips notification entirely.
                c1_2 adapter = tabChatFragment.pagerAdapter;
                if (adapter == null) {
                    obj = null;
                } else {
                    ViewPager viewPager = null;
                    TabsBaseBinding tabsBaseBinding = tabChatFragment.binding;
                    if (tabsBaseBinding != null) {
                        viewPager = tabsBaseBinding.viewPager;
                    }
                    Checks.requireNonNull(viewPager);
                    Object instantiateItem = adapter.instantiateItem(viewPager, i);
                    obj = instantiateItem;
                }
                if (obj != null) {
                    ((RetryListener) obj).onSelected();
                }
                return;
        }
    }
}
