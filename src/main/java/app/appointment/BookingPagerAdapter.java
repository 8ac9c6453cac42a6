/*
 * Supplies the three pages of the booking ViewPager2, creating a new BookStepOneFragment,
 * TimeSlotFragment or ReasonForVisitFragment for positions 0, 1 and 2.
 */
package app.appointment;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class BookingPagerAdapter extends FragmentStateAdapter {
    public BookingPagerAdapter(Context context, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        // The context is only null-checked; it is not kept.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = new BookStepOneFragment();
                break;

            case 1:
                TimeSlotFragment.Companion.getClass();
                fragment = new TimeSlotFragment();
                break;

            case 2:
                ReasonForVisitFragment.Companion.getClass();
                fragment = new ReasonForVisitFragment();
                break;
        }

        // A position outside 0 to 2 leaves fragment null and fails here.
        Intrinsics.checkNotNull(fragment);

        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Must match the number of cases in createFragment.
        return 3;
    }
}
