package app.vitals;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.database.dao.DashboardDaoImpl;
import app.rx.LoadTracker;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.DashboardDataModel;
import com.d2d.mobile.model.VitalDataCommonItem;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The vitals dashboard's view model: one LiveData list per vital (its loads stamp each reading with
 * the vital's type code and unit and publish here), the dashboard row of the selected vital, the
 * requests in flight (by request id) and the progress / details state of the screen. Its loads are
 * coroutine bodies (PercentSyncCoroutine, BmiCoroutine, ...) that run in this model's scope and keep
 * their subscriptions in {@link #disposables}, so clearing the model stops them.
 */
public final class DashboardViewModel extends AndroidViewModel implements LoadTracker {
    /** Request ids of the percent loads that run at most once at a time. */
    public static final int REQUEST_PERCENT_SYNC = 8;
    public static final int REQUEST_PERCENT_TRACK = 9;

    /** The dashboard rows' DAO (HealthDataQuery reads the dashboard query through it). */
    public final DashboardDaoImpl dashboardDataDao;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The dashboard row of the selected vital. */
    public final MutableLiveData<DashboardDataModel> result = new MutableLiveData<>();

    /** The readings of each vital, by the names the loads publish them under (type code in brackets). */
    public final MutableLiveData<List<VitalDataCommonItem>> alerts = new MutableLiveData<>();          // 15
    public final MutableLiveData<List<VitalDataCommonItem>> msData = new MutableLiveData<>();          // 4
    public final MutableLiveData<List<VitalDataCommonItem>> filterOptions = new MutableLiveData<>();   // 20
    public final MutableLiveData<List<VitalDataCommonItem>> heartRate = new MutableLiveData<>();       // 13
    public final MutableLiveData<List<VitalDataCommonItem>> selectedPatient = new MutableLiveData<>(); // 19
    public final MutableLiveData<List<VitalDataCommonItem>> chartData = new MutableLiveData<>();       // 18
    public final MutableLiveData<List<VitalDataCommonItem>> summary = new MutableLiveData<>();         // 8
    public final MutableLiveData<List<VitalDataCommonItem>> trend = new MutableLiveData<>();           // 16
    public final MutableLiveData<List<VitalDataCommonItem>> selectedDate = new MutableLiveData<>();    // 17
    public final MutableLiveData<List<VitalDataCommonItem>> ecgData = new MutableLiveData<>();         // 5
    public final MutableLiveData<List<VitalDataCommonItem>> rpmStatus = new MutableLiveData<>();       // 2
    public final MutableLiveData<List<VitalDataCommonItem>> loading = new MutableLiveData<>();         // 1
    public final MutableLiveData<List<VitalDataCommonItem>> error = new MutableLiveData<>();           // 0
    public final MutableLiveData<List<VitalDataCommonItem>> bsData = new MutableLiveData<>();          // 7
    public final MutableLiveData<List<VitalDataCommonItem>> hrData = new MutableLiveData<>();          // 22
    public final MutableLiveData<List<VitalDataCommonItem>> weightData = new MutableLiveData<>();      // 10
    public final MutableLiveData<List<VitalDataCommonItem>> temperatureData = new MutableLiveData<>(); // 11
    public final MutableLiveData<List<VitalDataCommonItem>> bpData = new MutableLiveData<>();          // 6
    public final MutableLiveData<List<VitalDataCommonItem>> otherData = new MutableLiveData<>();       // 3
    /** The sleep records as loaded. */
    public final MutableLiveData<List<?>> msStatus = new MutableLiveData<>();

    /** True while the progress view shows. */
    public final MutableLiveData<Boolean> progress = new MutableLiveData<>(false);
    /** True while the details panel of a reading shows. */
    public final MutableLiveData<Boolean> detailsVisible = new MutableLiveData<>(false);
    /** True while any tracked request is in flight. */
    public final MutableLiveData<Boolean> requestsRunning = new MutableLiveData<>(false);

    private final Set<Integer> pendingRequests = new HashSet<>();

    public DashboardViewModel(Application application, DashboardDaoImpl dashboardDataDao) {
        super(application);
        this.dashboardDataDao = dashboardDataDao;
    }

    /** The form ViewModelProvider's application factory builds: the app database's dashboard DAO. */
    public DashboardViewModel(Application application) {
        this(application, AppDatabase.getInstance().dashboardDaoImpl());
    }

    public final void showProgress() {
        this.progress.postValue(true);
    }

    public final void hideProgress() {
        this.progress.postValue(false);
    }

    public final void showDetails() {
        this.detailsVisible.postValue(true);
    }

    public final void hideDetails() {
        this.detailsVisible.postValue(false);
    }

    @Override
    public final void requestStarted(int requestId) {
        synchronized (this.pendingRequests) {
            this.pendingRequests.add(requestId);
            this.requestsRunning.postValue(true);
        }
    }

    @Override
    public final void requestFinished(int requestId) {
        synchronized (this.pendingRequests) {
            this.pendingRequests.remove(requestId);
            this.requestsRunning.postValue(!this.pendingRequests.isEmpty());
        }
    }

    public final boolean isRequestRunning(int requestId) {
        synchronized (this.pendingRequests) {
            return this.pendingRequests.contains(requestId);
        }
    }

    /** Runs one of this model's load bodies (a coroutine body taking the scope) in its scope. */
    public final void launch(Function2 body) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
    }

    /** Loads the body fat readings (in %) of the given range, unless that load is already running. */
    public final void percentSyncIfPermitted(int type) {
        if (!isRequestRunning(REQUEST_PERCENT_SYNC)) {
            launch(new PercentSyncCoroutine(this, type, null));
        }
    }

    /** Loads the HbA1c readings (in %) of the given range, unless that load is already running. */
    public final void percentFlightIfPermitted(int type) {
        if (!isRequestRunning(REQUEST_PERCENT_TRACK)) {
            launch(new PercentTrackCoroutine(this, type, null));
        }
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
}
