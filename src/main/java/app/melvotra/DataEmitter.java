/*
 * Emits results for one item id through an RxJava emitter, choosing between two pipelines by an
 * action code fixed by the constructor used: the (int, view model) constructor sets 1 and the
 * (view model, int) constructor sets 0. Code 0 runs VitalDataLoader on io, maps its result through
 * a handler and reports success and failure to the emitter through ResponseCallback. Any other
 * code calls AlertApi.getNoteHistory for the id and hands the response and errors to
 * HistoryResponseHandler. PatientStatusViewModel.observeStatus uses the first constructor, so it
 * gets the history path.
 */
package app.melvotra;
import network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.Observable;

import kotlinx.coroutines.Dispatchers;
import app.home.Function1Handler;
import app.home.ViewModelCallback;
import api2.AlertApi;
import app.support.ResponseCallback;
import app.ui.appointments.VitalDataLoader;
import app.dialogs.AppHelper;

/**
 * Raw ObservableOnSubscribe; subscribe runs once for each subscriber of the Observable created
 * from it.
 */
public final class DataEmitter implements ObservableOnSubscribe {
    public final int action;
    public final int itemId;
    public final PatientStatusViewModel viewModel;

    public DataEmitter(int itemId, PatientStatusViewModel patientStatusViewModel) {
        this.action = 1;
        this.itemId = itemId;
        this.viewModel = patientStatusViewModel;
    }

    /**
     * Both branches return right after starting their request; results arrive later on the main
     * thread through the handlers.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int action = this.action;
        int itemId = this.itemId;
        PatientStatusViewModel patientStatusViewModel = this.viewModel;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(patientStatusViewModel, "this$0");
                VitalDataLoader vitalDataLoader = new VitalDataLoader(itemId, 1);
                Observable source = Observable.fromCallable(vitalDataLoader);
                ViewModelCallback patientNameLoaded = ViewModelCallback.patientNameLoaded;
                Observable observed = source.flatMap(new Function1Handler(patientNameLoaded, 29)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ViewModelCallback patientNameFailed = ViewModelCallback.patientNameFailed;
                Function1Adapter onSubscribe = new Function1Adapter(patientNameFailed, 0);
                Observable withFinally = observed.doOnSubscribe(onSubscribe).doFinally(new CompletionAction(0));
                ResponseCallback successCallback = new ResponseCallback(25, emitter);
                Function1Adapter onSuccess = new Function1Adapter(successCallback, 1);
                ResponseCallback errorCallback = new ResponseCallback(26, emitter);
                // This branch keeps its subscription only in the view model's shared disposable
                // field, which loadAlerts and onCleared also dispose, and does not register it
                // with the emitter.
                patientStatusViewModel.disposable = withFinally.subscribe(onSuccess, new Function1Adapter(errorCallback, 2));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(patientStatusViewModel, "this$0");
                kotlinx.coroutines.CoroutineDispatcher client = ApiClient.dispatcher;
                // The network call runs on io and its response is delivered on the main thread,
                // where the handlers touch the view model.
                Observable observed = ((AlertApi) ApiClient.getRetrofit(false).create(AlertApi.class)).getNoteHistory(itemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                HistoryResponseHandler successHandler = new HistoryResponseHandler(patientStatusViewModel, emitter, 3);
                Function1Adapter onNext = new Function1Adapter(successHandler, 7);
                HistoryResponseHandler errorHandler = new HistoryResponseHandler(emitter, patientStatusViewModel, 4);
                // This subscription is tied to the emitter, so disposing downstream cancels a
                // history request in progress.
                emitter.setDisposable(observed.subscribe(onNext, new Function1Adapter(errorHandler, 8), new CompletionAction(3)));
                return;
            }
        }
    }

    /**
     * Sets action 0, selecting the VitalDataLoader branch; note the argument order is the reverse
     * of the other constructor.
     */
    public DataEmitter(PatientStatusViewModel patientStatusViewModel, int itemId) {
        this.action = 0;
        this.viewModel = patientStatusViewModel;
        this.itemId = itemId;
    }
}
