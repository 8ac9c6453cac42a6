/*
 * Backs the encounter screen: it loads an encounter's ICD and CPT codes, either from the server or
 * from the local database, and it builds the server calls that read an encounter and delete single
 * codes. Each load runs its work on the RxJava io scheduler and delivers results on the Android
 * main thread to updater callbacks that receive this ViewModel. Every load subscription is stored
 * twice, in the composite container and in the subscription field, and onCleared disposes both.
 * The returned Observables of the request methods are cold, so nothing is sent until a caller
 * subscribes to them.
 */
package app.encounter3;

import androidx.lifecycle.MutableLiveData;

import app.common.DbQueryTask;
import app.common.ValueSupplier;
import app.logging.Logger2;
import app.telrano.TelraNoState;
import app.home.callbacks.ResponseHandler;

import app.mvi.StateViewModel;
import app.mvi.ViewState;

import chat.Function1Adapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * A StateViewModel whose view state is the loadingState object, with LiveData outputs and two
 * code-list adapters shared with the screen.
 */
public final class EncounterViewModel extends StateViewModel {

    /**
     * Returned unchanged by getState; it is constructed with false and no method shown here
     * replaces it.
     */
    public final TelraNoState loadingState = new TelraNoState(false);

    public final MutableLiveData cptLiveData = new MutableLiveData();
    public final MutableLiveData icdLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData statusLiveData = new MutableLiveData();

    /**
     * The same two adapter objects are exposed again as icdAdapter and cptAdapter, so changes
     * through either name reach one list.
     */
    public final IcdSelectedAdapter history = new IcdSelectedAdapter();
    public final CptSelectedAdapter uiState = new CptSelectedAdapter();

    /**
     * Holds only the latest load; an earlier load's Disposable is overwritten here but stays in
     * the composite container.
     */
    public io.reactivex.rxjava3.disposables.Disposable subscription;

    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public EncounterViewModel() {
    }

    // The int arguments select the behaviour of the shared adapter classes
    public final void loadEncounter(String encounterId) {

        Intrinsics.checkNotNullParameter(encounterId, "encounterId");

        // The chain is cold until subscribe below; the callable result is flat-mapped into the
        // fetch for this encounterId.
        io.reactivex.rxjava3.core.Observable observable = io.reactivex.rxjava3.core.Observable.fromCallable(new ValueSupplier(7));

        // subscribeOn moves the callable and the fetch off the main thread, and observeOn brings
        // results back to it, so the consumers may touch LiveData and views directly.
        io.reactivex.rxjava3.core.Observable scheduled = observable.flatMap(new Function1Adapter(new IcdCptFetcher(encounterId), 29))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

        // Handler with mode 1, run when the subscription starts, before any result or error
        // arrives.
        ErrorStateHandler errorHandler = new ErrorStateHandler(this, 1);

        // doFinally runs once after completion, error or disposal, so the end-of-load step happens
        // even when the load fails or the screen is closed.
        io.reactivex.rxjava3.core.Observable completed = scheduled.doOnSubscribe(new FunctionAdapter(errorHandler, 0))
                .doFinally(new ValueSetterRunnable(this, 0));

        // The first consumer gets each successful result together with the encounterId; the second
        // gets any error from the callable, the fetch or the thread hops.
        io.reactivex.rxjava3.disposables.Disposable resultObservable = completed.subscribe(
                new FunctionAdapter(new CodesListUpdater(this, encounterId), 1),
                new FunctionAdapter(new ErrorStateHandler(this, 2), 2)
        );

        // Each load is kept in disposables so every load is disposed in onCleared.
        disposables.add(resultObservable);
        subscription = resultObservable;
    }

    /**
     * Reads CPT codes stored for the encounter, maps them to a list response and hands them to a
     * CPT list updater.
     */
    public final void loadCptFromDB(String enid) {
        Intrinsics.checkNotNullParameter(enid, "enid");

        // The catch only sees exceptions thrown while the chain is built and subscribed; a failure
        // inside the query arrives later at cptErrorLogger instead.
        try {
            io.reactivex.rxjava3.disposables.Disposable resultObservable = io.reactivex.rxjava3.core.Observable.fromCallable(new DbQueryTask(enid, 3))
                    .flatMap(new FunctionAdapter(ListResponseMapper.INSTANCE, 3))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            new FunctionAdapter(new CptListUpdater(this), 4),
                            new FunctionAdapter(ResponseHandler.cptErrorLogger, 5)
                    );

            disposables.add(resultObservable);
            subscription = resultObservable;

        } catch (Exception e) {
            Logger2.logError("loadCptFromDB error: ",e,false);
        }
    }

    /**
     * Same flow as loadCptFromDB with query mode 2, the ICD mapper and updater, and icdErrorLogger
     * for asynchronous failures.
     */
    public final void loadIcdFromDB(String enid) {
        Intrinsics.checkNotNullParameter(enid, "enid");

        try {
            io.reactivex.rxjava3.disposables.Disposable resultObservable = io.reactivex.rxjava3.core.Observable.fromCallable(new DbQueryTask(enid, 2))
                    .flatMap(new Function1Adapter(ResponseListMapper.INSTANCE, 26))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            new Function1Adapter(new IcdListUpdater(this), 27),
                            new Function1Adapter(ResponseHandler.icdErrorLogger, 28)
                    );

            disposables.add(resultObservable);
            this.subscription = resultObservable;


        } catch (Exception e) {
            Logger2.logError("loadIcdFromDB error: ",e,false);
        }
    }

    /**
     * The screen reads the loading flag through this state.
     */
    @Override
    public final ViewState getState() {
        return this.loadingState;
    }

    @Override
    public final void onCleared() {
        super.onCleared();

        // The latest load is disposed first, then the whole container, which also stops every
        // earlier load still running.
        io.reactivex.rxjava3.disposables.Disposable mSubscription = subscription;

        if (mSubscription != null) {
            mSubscription.dispose();
        }
        disposables.dispose();
    }
    /** The ICD and CPT code lists under the names the encounter screen binds. */
    public final IcdSelectedAdapter icdAdapter = history;
    /**
     * Field initializers run in declaration order, so history and uiState already exist here and
     * both names refer to the same adapters rather than to null.
     */
    public final CptSelectedAdapter cptAdapter = uiState;

    /** Set after an ICD or CPT code was added, or when the encounter must be read again. */
    public final MutableLiveData<Object> addIcdRes = new MutableLiveData<>();
    public final MutableLiveData<Object> addCptRes = new MutableLiveData<>();
    public final MutableLiveData<Object> refreshRes = new MutableLiveData<>();

    /** The encounter of an appointment, read from the server (null parts of the answer give an empty item). */
    public final io.reactivex.rxjava3.core.Observable<com.d2d.mobile.model.encounter.EncountersItem> loadEncounter(int appointmentEncounterId) {
        // A new service is created on each call; the returned stream is not added to disposables,
        // so the subscriber owns its lifetime.
        return network.ApiClient.getRetrofit(false).create(api.EncounterApi.class).getEncounter(appointmentEncounterId)
                .map(response -> {
                    // The error flag must be exactly FALSE, so a null flag counts as a failure,
                    // just like a missing inputData, response or encounter.
                    if (Boolean.FALSE.equals(response.getError()) && response.getInputData() != null
                            && response.getInputData().getResponse() != null
                            && response.getInputData().getResponse().getEncounter() != null) {
                        return response.getInputData().getResponse().getEncounter();
                    }
                    // Throwing inside map turns the failure into onError; a missing error message
                    // becomes the text "null" through String.valueOf.
                    throw new IllegalStateException(response.getInputData() != null ? String.valueOf(response.getInputData().getErrorMessage()) : "encounter not found");
                })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** Deletes one ICD code of the encounter on the server. */
    public final io.reactivex.rxjava3.core.Observable<com.d2d.mobile.model.change_password.ChangePasswordResponse> deleteIcd(com.d2d.mobile.model.encounter.IcdDeleteRequest request) {
        // Only builds the request; the delete happens when the caller subscribes, and the result
        // arrives on the main thread.
        return network.ApiClient.getRetrofit(false).create(api.EncounterApi.class).deleteIcdCode(request)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** Deletes one CPT code of the encounter on the server. */
    public final io.reactivex.rxjava3.core.Observable<com.d2d.mobile.model.change_password.ChangePasswordResponse> deleteCpt(com.d2d.mobile.model.encounter.CptDeleteRequest request) {
        return network.ApiClient.getRetrofit(false).create(api.EncounterApi.class).deleteCptCode(request)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** Reads the encounter's ICD codes again (after the code search screen returns): the server's ICD/CPT details of the encounter. */
    public final void fetchIcdCodes(String encounterId) {
        // Both fetch methods run the full encounter load above with the same id, so each refreshes
        // ICD and CPT data together.
        loadEncounter(encounterId);
    }

    /** Reads the encounter's CPT codes again (after the code search screen returns). */
    public final void fetchCptCodes(String encounterId) {
        loadEncounter(encounterId);
    }
}
