package app.appointments;

import melvotra.FunctionWrapper;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s0_2;

import app.common.AppFlags;
import common.AppUtils;

import cr.d0_2;
import cr.t_2;
import cr.y_2;

import dates.DateUtils;

import app.dispatch3.ClickDispatcher;
import app.dispatch3.DateRangeFilter;

import formats.DateFormats;

import java.util.Calendar;

import location.LocationErrorHandler;

import qq.m_2;

/**
 * Holds the appointment lists and the single active load subscription, disposed in onCleared.
 */
public final class AppointmentsViewModel extends ViewModel {
    public c0_2 fragmentManager;
    public String label;
    public sq.c_2 subscription;
    public final AppointmentListAdapter adapter = new AppointmentListAdapter();
    public final s0_2 upcomingList = new s0_2();
    public final s0_2 completedList = new s0_2();
    public final s0_2 loading = new s0_2();
    public final String patientId;
    public final ObservableBoolean emptyMessage;

    public AppointmentsViewModel() {
        this.patientId = "";
        this.emptyMessage = new ObservableBoolean();
        // Observer reacts to adapter data changes to update this model.
        adapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.c_2(6, this));
    }

    public final void loadAppointments(boolean isCompleted, boolean clearList, boolean showLoading, c0_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
        Calendar startDate = Calendar.getInstance();
        DateUtils dateUtils = DateFormats.dateUtils;
        String fromDate = DateUtils.formatIsoDate(startDate.getTimeInMillis());
        // Range covers the next three months
        startDate.add(2, 3);
        String toDate = DateUtils.formatIsoDate(startDate.getTimeInMillis());
        AppointmentsLoader loader = new AppointmentsLoader(clearList, isCompleted);
        m_2 single = new y_2(loader);
        DateRangeFilter dateRangeFilter = new DateRangeFilter(fromDate, toDate, this, isCompleted, 3);
        // Load runs on a background scheduler and results are observed on the main thread.
        d0_2 scheduled = single.f(new FunctionWrapper(dateRangeFilter, 21)).t(lr.e_2.c).n(rq.c_2.a());
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, showLoading, 6);
        FunctionWrapper successAction = new FunctionWrapper(clickDispatcher, 22);
        m_2 observed = new t_2(scheduled, successAction).j(new LocationErrorHandler(9, this));
        AppointmentsViewModel2 resultHandler = new AppointmentsViewModel2(this, 0);
        FunctionWrapper resultConsumer = new FunctionWrapper(resultHandler, 23);
        AppointmentsViewModel2 errorHandler = new AppointmentsViewModel2(this, 1);
        // Only the latest subscription is kept; an earlier one is overwritten, not disposed.
        this.subscription = observed.p(resultConsumer, new FunctionWrapper(errorHandler, 24));
    }

    public final void refresh(boolean isCompleted) {
        c0_2 fragmentManager = this.fragmentManager;
        // Reloads only once loadAppointments has stored a fragment manager; the list is cleared
        // first.
        if (fragmentManager != null) {
            loadAppointments(isCompleted, true, true, fragmentManager);
        }
        boolean flag = AppFlags.enabled;
        if (!AppUtils.isNetworkAvailable(this.fragmentManager)) {
            emptyMessage.set(false);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        sq.c_2 subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
