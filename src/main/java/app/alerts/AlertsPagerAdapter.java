/*
 * Supplies the tabs of an alerts pager. Tab 0 is MyAlertsFragment with the my_patient_alerts
 * label. Tab 1 is AllAlertsFragment with the all_patient label, and it exists only when
 * AppUtils.canViewAllPatients() returned true at construction. The count is fixed when the adapter
 * is built, so a permission change needs a new adapter.
 */
package app.alerts;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import alerts.AllAlertsFragment;

import app.common.AppUtils;
import app.common.MonitoringFragment;

import java.util.Objects;

import myalerts.MyAlertsFragment;

public final class AlertsPagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final int count;

    public AlertsPagerAdapter(FragmentActivity activity, FragmentManager manager) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible tab is resumed.
        super(manager, 1);
        this.context = activity;
        count = AppUtils.canViewAllPatients() ? 2 : 1;
    }

    @Override
    public final Fragment getItem(int position) {
        MonitoringFragment fragment;
        if (position != 0) {
            if (position != 1) {
                fragment = null;
            } else {
                fragment = new AllAlertsFragment();
            }
        } else {
            fragment = new MyAlertsFragment();
        }
        // A position other than 0 or 1 leaves fragment null and throws here; with count at most 2
        // the pager does not ask for such a position.
        Objects.requireNonNull(fragment);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Context context = this.context;
        if (position != 0) {
            if (position != 1) {
                // Fallback for positions above 1, numbered from one, so position 2 gives "Tab 3".
                return "Tab " + (position + 1);
            }
            return AppUtils.getLabel(context, "all_patient");
        }
        return AppUtils.getLabel(context, "my_patient_alerts");
    }

    @Override
    public final int getCount() {
        return count;
    }
}
