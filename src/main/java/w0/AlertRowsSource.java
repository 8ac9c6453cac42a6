package w0;

import api2.AlertApi;

import app.alerts.AlertsViewModel;
import app.alerts.AssignedPatientsViewModel;

import com.d2d.mobile.model.alert.AllAlertResponse;
import com.d2d.mobile.model.alert.MyAlertResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Ref;

import network.ApiClient;

/**
 * The step between the local read and the screen in the alert lists (kind 9: all alerts of
 * AlertsViewModel, kind 10: assigned alerts of AssignedPatientsViewModel). Rows read from the
 * database are kept in roomRows, for the error path, and passed on as they are with fromRoom set,
 * so the result handler shows them without storing them again. With no local rows the current
 * page is fetched from the server for the given patient filter ("allpatients",
 * "assignedpatients"), and fromRoom stays false, so the handler stores the page before showing it.
 */
public final class AlertRowsSource implements Function<Object, ObservableSource<?>> {
    public final Ref.ObjectRef roomRows;
    public final String patientFilter;
    public final Object viewModel;
    public final Ref.BooleanRef fromRoom;
    public final int kind;

    public AlertRowsSource(Ref.ObjectRef roomRows, String patientFilter, Object viewModel, Ref.BooleanRef fromRoom, int kind) {
        this.roomRows = roomRows;
        this.patientFilter = patientFilter;
        this.viewModel = viewModel;
        this.fromRoom = fromRoom;
        this.kind = kind;
    }

    @Override
    public final ObservableSource<?> apply(Object rows) {
        List list = (List) rows;
        if (list != null && !list.isEmpty()) {
            roomRows.element = list;
            fromRoom.element = true;
            return Observable.just(list);
        }
        AlertApi api = ApiClient.getRetrofit().create(AlertApi.class);
        switch (kind) {
            case 9: {
                AlertsViewModel alerts = (AlertsViewModel) viewModel;
                return api.getLatestAlerts(patientFilter, alerts.getPageSize(), alerts.getPageNumber())
                        .map(AllAlertResponse::getInput_data);
            }
            default: {
                AssignedPatientsViewModel assigned = (AssignedPatientsViewModel) viewModel;
                return api.getLatestMyAlerts(patientFilter, assigned.getPageSize(), assigned.getPageNumber())
                        .map(MyAlertResponse::getInput_data);
            }
        }
    }
}
