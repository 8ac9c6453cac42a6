/*
 * Loads appointments for a list screen and holds the adapter and live data that screen observes.
 * loadAppointments runs AppointmentsLoader on the io scheduler, passes its list through
 * DateRangeFilter with a range from today to three months ahead, and hands results and errors to
 * ListLoadCallback handlers on the main thread. One load subscription is kept, replaced on each
 * load and disposed in onCleared. refresh repeats a clearing load using the activity kept from
 * loadAppointments.
 */
package app.appointments;

import app.analytics.FunctionAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.common.AppFlags;
import app.common.AppUtils;



import app.dispatch3.ClickDispatcher;
import app.dispatch3.DateRangeFilter;


import java.util.Calendar;

import app.ui.events.LocationErrorHandler;

import io.reactivex.rxjava3.core.Observable;

public final class AppointmentsViewModel extends ViewModel {
    /**
     * Activity from the last loadAppointments call; it stays null until then, and refresh skips
     * loading while it is null.
     */
    public FragmentActivity fragmentManager;
    public String label;
    public io.reactivex.rxjava3.disposables.Disposable subscription;
    public final AppointmentListAdapter adapter = new AppointmentListAdapter();
    public final MutableLiveData upcomingList = new MutableLiveData();
    public final MutableLiveData completedList = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public String patientId;
    public final ObservableBoolean emptyMessage;

    public AppointmentsViewModel() {
        this.patientId = "";
        this.emptyMessage = new ObservableBoolean();
        adapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.EmptyStateObservers(6, this));
    }

    public final void loadAppointments(boolean isCompleted, boolean clearList, boolean showLoading, FragmentActivity fragmentManager) {
        this.fragmentManager = fragmentManager;
        Calendar startDate = Calendar.getInstance();
        // fromDate is formatted before the calendar moves; the add below uses field 2,
        // Calendar.MONTH, so toDate lands three calendar months later.
        String fromDate = AppUtils.formatIsoDate(startDate.getTimeInMillis());
        // Range covers the next three months
        startDate.add(2, 3);
        String toDate = AppUtils.formatIsoDate(startDate.getTimeInMillis());
        AppointmentsLoader loader = new AppointmentsLoader(clearList, isCompleted);
        Observable single = Observable.fromCallable(loader);
        DateRangeFilter dateRangeFilter = new DateRangeFilter(fromDate, toDate, this, isCompleted, 3);
        // subscribeOn puts the loader and DAO work on the io scheduler, and observeOn delivers the
        // filtered list and any error on the Android main thread.
        Observable scheduled = single.flatMap(new FunctionAdapter(dateRangeFilter, 21)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, showLoading, 6);
        FunctionAdapter successAction = new FunctionAdapter(clickDispatcher, 22);
        // The doOnSubscribe action runs when a subscription starts, and the doFinally handler runs
        // after completion, error or disposal, so it also runs when a newer load disposes this
        // one.
        Observable observed = scheduled.doOnSubscribe(successAction).doFinally(new LocationErrorHandler(9, this));
        ListLoadCallback resultHandler = new ListLoadCallback(this, 0);
        FunctionAdapter resultConsumer = new FunctionAdapter(resultHandler, 23);
        ListLoadCallback errorHandler = new ListLoadCallback(this, 1);
        // Only the latest subscription is kept; an earlier one is disposed before it is replaced.
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        this.subscription = observed.subscribe(resultConsumer, new FunctionAdapter(errorHandler, 24));
    }

    public final void refresh(boolean isCompleted) {
        FragmentActivity fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            // A refresh always clears the stored list first, since clearList is true, and shows
            // loading.
            loadAppointments(isCompleted, true, true, fragmentManager);
        }
        boolean flag = AppFlags.enabled;
        // The network is checked even when no load ran; being offline sets emptyMessage to false.
        if (!AppUtils.isNetworkAvailable(this.fragmentManager)) {
            emptyMessage.set(false);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        io.reactivex.rxjava3.disposables.Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
