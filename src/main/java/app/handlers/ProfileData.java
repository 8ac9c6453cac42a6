package app.handlers;

import app.melvotra.PatientStatusViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The patient alert list's result step (kind 2): the alerts are shown; a list that came from the
 * database is then refreshed from the server (skipCache), so the screen shows the kept alerts at once
 * and the current ones when they arrive.
 */
public final class ProfileData implements Function1<Object, Object> {
    public final PatientStatusViewModel viewModel;
    public final boolean skipCache;
    public final String patientId;
    public final String statusType;
    public final int kind;

    public ProfileData(PatientStatusViewModel viewModel, boolean skipCache, String patientId, String statusType, int kind) {
        this.viewModel = viewModel;
        this.skipCache = skipCache;
        this.patientId = patientId;
        this.statusType = statusType;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PatientStatusViewModel vm = this.viewModel;
        List alerts = (List) value;
        vm.alertList.clear();
        if (alerts != null) {
            vm.alertList.addAll(alerts);
        }
        vm.alertsAdapter.setItems(vm.alertList);
        if (!skipCache) {
            vm.loadAlerts(patientId, statusType, false, true);
        }
        return Unit.INSTANCE;
    }
}
