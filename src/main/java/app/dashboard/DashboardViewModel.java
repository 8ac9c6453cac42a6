package app.dashboard;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.s0_2;

import app.common.ActionClickListener;

import app.appointments2.CallbackAdapter;

import app.callbacks.PerPageWrapperDispatcherWrapperDispatcher1;

import app.ui.events.LocationErrorHandler;

import cr.d0_2;
import cr.t_2;
import cr.y_2;

import java.util.ArrayList;

import qq.m_2;

import app.rx.subscriptions.b_2;
import app.rx.subscriptions.c_2;

/**
 * Holds the dashboard's patient list state. It starts loading as soon as it is constructed.
 */
public final class DashboardViewModel extends p1_2 {
    public final PatientAdapter adapter = new PatientAdapter();
    public final s0_2 patients = new s0_2();
    public final s0_2 loading = new s0_2();
    public final s0_2 error = new s0_2();
    public final s0_2 columnSpan = new s0_2(8);
    public final s0_2 emptyState = new s0_2();
    public final ObservableBoolean isRefreshing = new ObservableBoolean();
    public c_2 subscription;
    public final ArrayList items = new ArrayList();
    public final ActionClickListener retryAction = new ActionClickListener(12, this);
    public final b_2 disposables = new b_2(0);
    public int loadedCount;
    public String query = "";
    /**
     * Pages are counted from 1, with 10 patients per page.
     */
    public int page = 1;
    public final int pageSize = 10;
    public int pendingCount;

    public DashboardViewModel() {
        // Mask 2 leaves bit 1 clear, so skipFetch stays false and the first load depends on
        // connectivity.
        load$default(this, false, 2);
        this.adapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.c_2(7, this));
    }

    /**
     * Bit 1 of the mask resets z to false. perPage is always passed as false from here.
     */
    public static void load$default(DashboardViewModel dashboardViewModel, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        dashboardViewModel.load(z, false);
    }

    public final void load(final boolean skipFetch, final boolean perPage) {
        // This uses case 0 of DataFetcher. With skipFetch true the local patient table is read
        // even when the network is available.
        DataFetcher fetcher = new DataFetcher(skipFetch, 0);
        m_2 source = new y_2(fetcher);
        PatientListLoader mapper = new PatientListLoader(this, 0);
        d0_2 observed = source.f(new CallbackAdapter(mapper, 1)).t(lr.e_2.c).n(rq.c_2.a());
        PerPageWrapperDispatcherWrapperDispatcher1 successHandler = new PerPageWrapperDispatcherWrapperDispatcher1(this, perPage, 7);
        CallbackAdapter onSuccess = new CallbackAdapter(successHandler, 2);
        m_2 pipeline = new t_2(observed, onSuccess).j(new LocationErrorHandler(10, this));
        PatientListLoader resultLoader = new PatientListLoader(this, 1);
        CallbackAdapter onResult = new CallbackAdapter(resultLoader, 3);
        PatientListLoader errorLoader = new PatientListLoader(this, 2);
        // The subscription is kept so onCleared can dispose of it.
        this.subscription = pipeline.p(onResult, new CallbackAdapter(errorLoader, 4));
    }

    @Override // androidx.lifecycle.p1_2
    public final void onCleared() {
        super.onCleared();
        c_2 disposable = this.subscription;
        // The check skips disposal when no subscription was ever assigned.
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposables.dispose();
    }
}
