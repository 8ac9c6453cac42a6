package app.patients;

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

}
