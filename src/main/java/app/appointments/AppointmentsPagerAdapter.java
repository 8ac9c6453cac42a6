/*
 * Supplies the two tabs of an appointments pager: position 0 is AppointmentsFragment titled with
 * the "current" label, and position 1 is AppointmentsCompletedFragment titled with "completed". A
 * non-empty patient id reaches each new fragment as its "patient_id" argument; a null or empty id
 * leaves the arguments unset.
 */
package app.appointments;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import app.common.AppFlags;
import app.common.AppUtils;

import appointments.AppointmentsCompletedFragment;

import app.appointments2.AppointmentsFragment;

import app.callbacks3.StringUtils;

public final class AppointmentsPagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final String patientId;

    public AppointmentsPagerAdapter(FragmentActivity context, FragmentManager fragmentManager, String patientId) {
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible tab's fragment is resumed.
        super(fragmentManager, 1);
        this.context = context;
        this.patientId = patientId;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        if (position != 0) {
            if (position != 1) {
                // Any other position yields null, which checkNotNull below turns into a
                // NullPointerException; getCount limits the pager to positions 0 and 1.
                fragment = null;
            } else {
                fragment = new AppointmentsCompletedFragment();
            }
        } else {
            fragment = new AppointmentsFragment();
        }
        if (fragment != null) {
            String patientId = this.patientId;
            if (patientId != null && patientId.length() != 0) {
                Bundle args = new Bundle();
                args.putString("patient_id", patientId);
                fragment.setArguments(args);
            }
        }
        Intrinsics.checkNotNull(fragment);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Context context = this.context;
        if (position != 0) {
            if (position != 1) {
                // Positions past 1 get a title from "Tab " and position + 1, so position 2 gives a
                // title ending in 3.
                return StringUtils.concat("Tab ", position + 1);
            }
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "completed");
        }
        boolean flag = AppFlags.enabled;
        return AppUtils.getLabel(context, "current");
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
