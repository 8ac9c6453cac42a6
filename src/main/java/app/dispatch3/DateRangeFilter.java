package app.dispatch3;

import app.appointments.AppointmentsViewModel;

import com.d2d.mobile.model.appointments.AppointmentsResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import network.ApiClient;
import network.api.ServiceApi;

/**
 * A list load step over a date range, by kind. Kind 3 (AppointmentsViewModel.loadAppointments): the
 * appointments kept in the database are shown as they are; without any, the appointments of the
 * range (from, to; completed or upcoming, of the view model's patient when it has one) are requested.
 */
public final class DateRangeFilter implements Function1<Object, Object> {
    public final String fromDate;
    public final String toDate;
    public final Object owner;
    public final boolean isCompleted;
    public final int kind;

    public DateRangeFilter(String fromDate, String toDate, Object owner, boolean isCompleted, int kind) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.owner = owner;
        this.isCompleted = isCompleted;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cached) {
        switch (kind) {
            case 3: {
                List list = (List) cached;
                if (list != null && !list.isEmpty()) {
                    return Observable.just(list);
                }
                AppointmentsViewModel viewModel = (AppointmentsViewModel) owner;
                String patientId = viewModel.patientId != null && viewModel.patientId.length() != 0 ? viewModel.patientId : null;
                ServiceApi api = (ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class);
                // The flag is true for the current tab (AppointmentsLoader reads the upcoming rows
                // then) and false for the completed one, which asks for is_completed=1.
                return api.getAppointments(fromDate, toDate, isCompleted ? 0 : 1, patientId)
                        .map(response -> response.getInputData() != null ? response.getInputData() : new ArrayList<>());
            }
            default:
                throw new IllegalArgumentException("no date range step for kind " + kind);
        }
    }
}
