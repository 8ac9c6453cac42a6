package app.mappers;

import app.melvotra.PatientStatusViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The patient alert list's source step (kind 4): the alerts kept in the database when there are
 * any, else the alerts of the status page requested from the server.
 */
public final class AlertsMapper implements Function1<Object, Object> {
    public final PatientStatusViewModel viewModel;
    public final String statusType;
    public final String patientId;
    public final int kind;

    public AlertsMapper(PatientStatusViewModel viewModel, String statusType, String patientId, int kind) {
        this.viewModel = viewModel;
        this.statusType = statusType;
        this.patientId = patientId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object stored) {
        List alerts = (List) stored;
        if (alerts != null && !alerts.isEmpty()) {
            return Observable.just(alerts);
        }
        return viewModel.createAlertStatusRequest(patientId, statusType);
    }
}
