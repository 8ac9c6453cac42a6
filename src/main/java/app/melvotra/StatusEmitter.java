/*
 * Loads one of two stored lists and emits it through an RxJava emitter: action 0 gets the alert
 * status list, and any other action gets the note category list. Each branch reads through a
 * CallbackExclude callable on io and flat-maps the result through a shared mapper instance. On the
 * main thread it forwards the outcome to the emitter through success and error handlers built for
 * that emitter.
 */
package app.melvotra;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.Observable;

import app.common.CallbackExclude;
import app.home.Function1Handler;
import app.logging.Logger2;

public final class StatusEmitter implements ObservableOnSubscribe {
    public final int action;
    public final PatientStatusViewModel viewModel;

    /**
     * The action code is fixed per instance; the view model receives the subscription and is also
     * passed to the error handlers.
     */
    public StatusEmitter(PatientStatusViewModel patientStatusViewModel, int action) {
        this.action = action;
        this.viewModel = patientStatusViewModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int action = this.action;
        PatientStatusViewModel patientStatusViewModel = this.viewModel;
        // Each branch stores its subscription as the view model's disposable and ties it to the
        // emitter, so downstream disposal releases it; a request still running for the other
        // branch is left to finish.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(patientStatusViewModel, "this$0");
                // The catch covers only errors while building and subscribing the chain; failures
                // during the read or the mapping go to the error handler instead.
                try {
                    CallbackExclude callbackExclude = new CallbackExclude(9);
                    Observable source = Observable.fromCallable(callbackExclude);
                    AlertListLoader alertListLoader = AlertListLoader.instance;
                    Observable observed = source.flatMap(new Function1Handler(alertListLoader, 26)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    AlertListSuccessHandler successHandler = new AlertListSuccessHandler(emitter);
                    Function1Handler onSuccess = new Function1Handler(successHandler, 27);
                    AlertListErrorHandler errorHandler = new AlertListErrorHandler(patientStatusViewModel, emitter);
                    // Assigning the field replaces the view model's earlier disposable; the
                    // emitter then gets the same subscription.
                    patientStatusViewModel.disposable = observed.subscribe(onSuccess, new Function1Handler(errorHandler, 28));
                    emitter.setDisposable(patientStatusViewModel.disposable);
                } catch (Exception e) {
                    Logger2.logError("getAlertStatus error: " + e, false);
                    // Passes the failure to the subscriber as an error after logging it.
                    emitter.onError(e);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(patientStatusViewModel, "this$0");
                try {
                    CallbackExclude callbackExclude = new CallbackExclude(10);
                    Observable source = Observable.fromCallable(callbackExclude);
                    CategoryListMapper categoryListMapper = CategoryListMapper.INSTANCE;
                    Observable observed = source.flatMap(new Function1Adapter(categoryListMapper, 11)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ListForwarder listForwarder = new ListForwarder(emitter);
                    Function1Adapter onSuccess = new Function1Adapter(listForwarder, 12);
                    ErrorForwarder errorForwarder = new ErrorForwarder(patientStatusViewModel, emitter);
                    patientStatusViewModel.disposable = observed.subscribe(onSuccess, new Function1Adapter(errorForwarder, 13));
                    emitter.setDisposable(patientStatusViewModel.disposable);
                } catch (Exception e) {
                    // The log prefix names the category read, which separates it from the status
                    // branch's message.
                    Logger2.logError("getNoteCategory error: " + e, false);
                    emitter.onError(e);
                }
                return;
        }
    }
}
