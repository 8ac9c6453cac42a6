/*
 * Holds the state of a patient's alert and note screens: the adapters, the LiveData outputs, the
 * loading flag, the cached lists and one shared RxJava disposable. loadAlerts builds the main
 * pipeline: AlertsLoader reads stored alerts on io and AlertsMapper flat-maps them.
 * SubscribeHandler runs on subscribe, FinallyAction runs at the end, and ProfileData or RowBinder
 * take the result or the error on the main thread. refreshAlerts and setAlertsViewAction rerun
 * that pipeline with the cache skipped. getAlertStatus, getPatientById and observeStatus return
 * Observables for the screen. DataEmitter and StatusEmitter also write the disposable field, and
 * onCleared disposes it.
 */
package app.melvotra;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.actions.FinallyAction;
import app.binders.RowBinder;
import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.AppUtils;
import app.handlers.ProfileData;
import app.handlers.SubscribeHandler;
import app.home.Function1Handler;
import app.mappers.AlertsMapper;
import holders.ResultHolder;
import wrappers.ObservableWrapper;
import app.ui.callbacks.NoteTemplateAdapter;

import com.d2d.mobile.AppApplication;

import java.util.ArrayList;

public final class PatientStatusViewModel extends ViewModel {
    /**
     * The status filter that AlertsLoader reads when its query runs.
     */
    public int alertStatus;
    /**
     * Must be set before refreshAlerts is called, since that method throws if it is null.
     */
    public String patientId;
    public Disposable disposable;
    public String statusType = "current";
    public final NoteTemplateAdapter statusRepository = new NoteTemplateAdapter();
    /**
     * Receives 0, because alertStatus still holds its default value when field initializers run.
     */
    public final AlertsAdapter alertsAdapter = new AlertsAdapter(alertStatus);
    public final NoteHistoryAdapter noteHistoryAdapter = new NoteHistoryAdapter();
    public final AlertCategoryAdapter alertCategoryData = new AlertCategoryAdapter();
    public final MutableLiveData statusLiveData = new MutableLiveData();
    public final MutableLiveData noteLiveData = new MutableLiveData();
    public final MutableLiveData visibilityLiveData = new MutableLiveData();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final ArrayList alertList = new ArrayList<>();
    public final ArrayList noteCategoryList = new ArrayList<>();
    /** Every note template loaded for the add-note sheet; the template search filters it. */
    public final ArrayList noteTemplates = new ArrayList<>();
    /** The templates whose title matches the search text; the search step refills it. */
    public final ArrayList filteredNoteTemplates = new ArrayList<>();

    public PatientStatusViewModel() {
        // Registered in the constructor rather than at the field, because the observer needs this.
        alertsAdapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.EmptyStateObservers(5, this));
    }

    /**
     * 8 is the value of View.GONE. LiveData.setValue must be called on the main thread, which is
     * where the alert pipeline delivers.
     */
    public static final void hideLoading(PatientStatusViewModel patientStatusViewModel) {
        patientStatusViewModel.visibilityLiveData.setValue(8);
        patientStatusViewModel.isLoading.set(false);
    }

    /**
     * Only patientId is null-checked; statusType may be null.
     */
    public final Observable createAlertStatusRequest(String patientId, String statusType) {
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        ResultHolder resultHolder = new ResultHolder(6, patientId, statusType, this);
        return new ObservableWrapper(1, resultHolder);
    }

    /**
     * Chains cache read, mapping and threading; each call disposes the earlier stored disposable
     * before replacing it.
     */
    public final void loadAlerts(String patientId, String statusType, boolean showLoader, boolean skipCache) {
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        Intrinsics.checkNotNullParameter(statusType, "statusType");
        // With skipCache true, the loader returns an empty list without touching the database.
        AlertsLoader alertsLoader = new AlertsLoader(skipCache, patientId, this);
        Observable source = Observable.fromCallable(alertsLoader);
        AlertsMapper alertsMapper = new AlertsMapper(this, statusType, patientId, 4);
        Observable observed = source.flatMap(new Function1Handler(alertsMapper, 22)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SubscribeHandler subscribeHandler = new SubscribeHandler(this, showLoader, 5);
        Function1Handler onSubscribe = new Function1Handler(subscribeHandler, 23);
        Observable withFinally = observed.doOnSubscribe(onSubscribe).doFinally(new FinallyAction(8, this));
        ProfileData profileData = new ProfileData(this, skipCache, patientId, statusType, 2);
        Function1Handler onSuccess = new Function1Handler(profileData, 24);
        RowBinder rowBinder = new RowBinder(25, this);
        // Only the latest subscription is kept; an earlier one is disposed before it is replaced.
        Disposable previous = this.disposable;
        if (previous != null) {
            previous.dispose();
        }
        this.disposable = withFinally.subscribe(onSuccess, new Function1Handler(rowBinder, 25));
    }

    public final void refreshAlerts() {
        boolean flag = AppFlags.enabled;
        AppApplication appApplication = AppApplication.instance;
        // Without a network connection nothing is reloaded and the current state stays.
        if (AppUtils.isNetworkAvailable(ChatSocketManager.getAppInstance().getApplicationContext())) {
            String patientId = this.patientId;
            Intrinsics.checkNotNull(patientId);
            // Shows the loader and skips the cache read.
            loadAlerts(patientId, this.statusType, true, true);
        }
    }

    @Override
    public final void onCleared() {
        // Disposes whichever pipeline last stored its subscription in the shared field once the
        // view model is destroyed.
        super.onCleared();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The alerts screen's latest view action (setAlertsViewAction): the alert status list the
     * status pages are built from, or a status-changed flag.
     */
    public final MutableLiveData<Object> alertsViewAction = new MutableLiveData<>();

    /** A status list is shown as the screen's pages; a true flag reloads the alerts from the server. */
    public final void setAlertsViewAction(Object action) {
        // The value is set before any reload starts; Boolean.TRUE.equals is false for null and for
        // any action that is not a Boolean.
        alertsViewAction.setValue(action);
        if (Boolean.TRUE.equals(action) && patientId != null) {
            refreshAlerts();
        }
    }

    /** The stored alert statuses (the screen's tabs), read on io and delivered on main. */
    public final Observable<Object> getAlertStatus() {
        // Uses the same callable, code 9, as StatusEmitter's action 0 branch.
        return Observable.fromCallable(new app.common.CallbackExclude(9))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The stored patient with this id (none when it is not stored), read on io, delivered on main. */
    public final Observable<com.d2d.mobile.model.Patient> getPatientById(int id) {
        return Observable.<com.d2d.mobile.model.Patient>create(emitter -> {
            // The id is bound as a query argument rather than concatenated into the SQL.
            android.database.Cursor cursor = com.d2d.mobile.database.AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                    .query("SELECT * FROM patient WHERE id = ?", new Object[]{id});
            try {
                // Only the first matching row is emitted; with no match, the Observable completes
                // without emitting anything.
                if (cursor.moveToFirst()) {
                    emitter.onNext(app.health.rx.RowTableDao.readRow(cursor, com.d2d.mobile.model.Patient.class));
                }
            } finally {
                // Closes the cursor even if reading the row throws; that exception then reaches
                // subscribers as an error, and onComplete is skipped.
                cursor.close();
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable observeStatus(int statusId) {
        // Each subscription starts a new note history request for statusId through DataEmitter's
        // history branch.
        Observable observable = Observable.create(new DataEmitter(statusId, this));
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026             })\n        }");
        return observable;
    }
}
