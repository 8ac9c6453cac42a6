/*
 * Provides one page per alert status. The page count and titles come from the statuses list, and
 * each page is an AddMelvoTraFragment whose arguments carry the patient id, the alert id, and that
 * status's id, name and type.
 */
package app.melvotra;


import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.d2d.mobile.model.note.AlertStatusResponse;

import java.util.List;

public final class StatusPagerAdapter extends FragmentPagerAdapter {
    public final String patientId;
    public final int alertId;
    public final List<AlertStatusResponse.InputData> statuses;

    public StatusPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager, String patientId, int alertId, List<AlertStatusResponse.InputData> statuses) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        super(fragmentManager, 1);
        this.patientId = patientId;
        this.alertId = alertId;
        this.statuses = statuses;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position; after
     * that the stored fragment is reused, so these arguments are fixed when the page is first
     * created.
     */
    @Override
    public final Fragment getItem(int position) {
        new AddMelvoTraFragment();
        List<AlertStatusResponse.InputData> statuses = this.statuses;
        int alert_status_id = statuses.get(position).getAlert_status_id();
        String name = statuses.get(position).getName();
        String type = statuses.get(position).getType();
        // A status without a type or name throws here when its page is first created.
        Intrinsics.checkNotNull(type);
        String patientId = this.patientId;
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        Intrinsics.checkNotNullParameter(name, "statusName");
        Bundle bundle = new Bundle();
        // These bundle keys must match what AddMelvoTraFragment reads, including the lowercase
        // "patientid" and "alertid".
        bundle.putString("patientid", patientId);
        bundle.putInt("alertid", this.alertId);
        bundle.putInt("status", alert_status_id);
        bundle.putString("statusName", name);
        bundle.putString("statusType", type);
        Fragment addMelvoTraFragment = new AddMelvoTraFragment();
        addMelvoTraFragment.setArguments(bundle);
        return addMelvoTraFragment;
    }

    @Override
    public final int getCount() {
        // The list is kept as passed, so its size must not change without notifying the adapter.
        return this.statuses.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.statuses.get(position).getName();
    }
}
