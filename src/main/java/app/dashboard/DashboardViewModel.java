/*
 * Holds the dashboard's list state in LiveData and data-binding fields and fills it through one
 * RxJava chain. Construction starts a load at once and registers an observer on the adapter. load
 * reads patients through DataFetcher on the io scheduler and delivers results and errors to
 * callbacks on the main thread. onCleared disposes the stored subscription and the composite so no
 * callback runs after the ViewModel is gone.
 */
package app.dashboard;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.common.ActivityUiRunnable;

import app.appointments2.CallbackAdapter;

import app.dispatch3.ClickDispatcher;

import app.ui.events.LocationErrorHandler;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DashboardViewModel extends ViewModel {
    public final PatientAdapter adapter = new PatientAdapter();
    public final MutableLiveData patients = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData error = new MutableLiveData();
    public final MutableLiveData columnSpan = new MutableLiveData(8);
    public final MutableLiveData emptyState = new MutableLiveData();
    public final ObservableBoolean isRefreshing = new ObservableBoolean();
    public Disposable subscription;
    public final ArrayList items = new ArrayList();
    public final ActivityUiRunnable retryAction = new ActivityUiRunnable(12, this);
    public final CompositeDisposable disposables = new CompositeDisposable();
    public int loadedCount;
    public String query = "";
    public int page = 1;
    public final int pageSize = 10;
    public int pendingCount;

    public DashboardViewModel() {
        load$default(this, false, 2);
        this.adapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.EmptyStateObservers(7, this));
    }

    /**
     * Default-argument helper: bit 0 of the mask forces z to false, and perPage is always false.
     * The constructor passes mask 2, so bit 0 is clear and z keeps its false, giving load(false,
     * false).
     */
    public static void load$default(DashboardViewModel dashboardViewModel, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        dashboardViewModel.load(z, false);
    }

    /**
     * skipFetch becomes DataFetcher's flag. When it is false and the network is up, the source
     * emits an empty list instead of the local patient table. perPage reaches only the
     * subscribe-time handler.
     */
    public final void load(final boolean skipFetch, final boolean perPage) {
        DataFetcher fetcher = new DataFetcher(skipFetch, 0);
        Observable source = Observable.fromCallable(fetcher);
        PatientListLoader mapper = new PatientListLoader(this, 0);
        // subscribeOn moves the database read and the flatMap onto the io scheduler. observeOn
        // brings results and errors back to the main thread for the LiveData and adapter work.
        Observable observed = source.flatMap(new CallbackAdapter(mapper, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ClickDispatcher successHandler = new ClickDispatcher(this, perPage, 7);
        CallbackAdapter onSuccess = new CallbackAdapter(successHandler, 2);
        Observable pipeline = observed.doOnSubscribe(onSuccess).doFinally(new LocationErrorHandler(10, this));
        PatientListLoader resultLoader = new PatientListLoader(this, 1);
        CallbackAdapter onResult = new CallbackAdapter(resultLoader, 3);
        PatientListLoader errorLoader = new PatientListLoader(this, 2);
        // The Disposable is kept so onCleared can cancel the chain.
        this.subscription = pipeline.subscribe(onResult, new CallbackAdapter(errorLoader, 4));
    }

    @Override // ViewModel
    public final void onCleared() {
        super.onCleared();
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposables.dispose();
    }
}
