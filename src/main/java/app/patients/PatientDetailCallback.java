package app.patients;

import android.view.View;

import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment;

import common.MonitoringCallback;
import app.common.MonitoringFragment;

/**
 * Keeps an index and its owning fragment.
 */
public final class PatientDetailCallback implements MonitoringCallback {

    public final int index;
    public final MonitoringFragment owner;

    public PatientDetailCallback(MonitoringFragment monitoringFragment, int index) {
        this.index = index;
        this.owner = monitoringFragment;
    }

    /** A tap on an option row runs the option's action (rows 0-2: the first, second and third option). */
    @Override
    public void onItemClick(View view, int position) {
        openOption(position);
    }

    /** A long press on an option row runs it the same way. */
    @Override
    public void onItemLongClick(int position) {
        openOption(position);
    }

    private void openOption(int position) {
        if (owner instanceof PatientDetailFragment && position >= 0 && position < 3) {
            new PatientDetailClickListener((PatientDetailFragment) owner, position + 2).onClick(null);
        }
    }
}
