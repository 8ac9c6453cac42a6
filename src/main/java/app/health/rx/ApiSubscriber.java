/*
 * Runs one server request per subscription for HealthViewModel, chosen by step, and feeds the
 * results into the Observable.create emitter. Each network branch builds a ServiceApi from
 * ApiClient's Retrofit and subscribes on the io scheduler. It wraps a success handler
 * (ConfigLoadHandler or EmitterCallback) and an error EmitterCallback in ActionConsumer, then adds
 * the resulting Disposable to the view model's shared CompositeDisposable. HealthViewModel uses
 * steps 0, 2, 3, 4 and 5 for languages, app configurations, access levels, vital units and vital
 * validations. The emitter is only handed on: this class never calls onNext, onError or onComplete
 * itself.
 */
package app.health.rx;
import network.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.disposables.Disposable;

import network.api.ServiceApi;


import app.dialogs.AppHelper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import app.common.AppUtils;

public final class ApiSubscriber implements ObservableOnSubscribe {

    /**
     * Picks the branch in subscribe; 5 and any number outside 0 to 4 take default, the vital
     * validation request.
     */
    public final int step;

    /**
     * Owns the CompositeDisposable that every network branch adds to; HealthViewModel.onCleared
     * clears it, which cancels requests still in flight.
     */
    public final HealthViewModel viewModel;

    public ApiSubscriber(HealthViewModel healthViewModel, int step) {
        this.step = step;
        this.viewModel = healthViewModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int step = this.step;
        HealthViewModel viewModel = this.viewModel;
        switch (step) {
            case 0: {
                // Fails before any request is made if viewModel is null.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // Passes three false flags to getRetrofit, and observeOn sends ConfigLoadHandler's
                // work to the Android main thread.
                Observable observable = ((ServiceApi) ApiClient.getRetrofit(false, false, false).create(ServiceApi.class)).getPatientLanguages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ConfigLoadHandler handler = new ConfigLoadHandler(viewModel, emitter, 2);
                ActionConsumer onNext = new ActionConsumer(handler, 12);
                EmitterCallback errorCallback = new EmitterCallback(11, emitter);
                Disposable disposable = observable.subscribe(onNext, new ActionConsumer(errorCallback, 13));
                // Registering the Disposable ties the request to the view model's lifetime;
                // without it, clearing the view model would leave the request running.
                viewModel.disposables.add(disposable);
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Works on a plain new Thread instead of a Retrofit call; nothing is added to
                // disposables, so clearing the view model does not stop it.
                new Thread(new ErrorRunnable(viewModel, 5, emitter)).start();
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Observable observable = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).getAppConfigurations().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ConfigLoadHandler handler = new ConfigLoadHandler(viewModel, emitter, 3);
                ActionConsumer onNext = new ActionConsumer(handler, 14);
                EmitterCallback errorCallback = new EmitterCallback(13, emitter);
                Disposable disposable = observable.subscribe(onNext, new ActionConsumer(errorCallback, 15));
                viewModel.disposables.add(disposable);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // The third getRetrofit flag is true whenever AppHelper.isSpecialCustomer(null)
                // returns false, and false otherwise.
                Observable observable = ((ServiceApi) ApiClient.getRetrofit(false, false, !AppHelper.isSpecialCustomer(null)).create(ServiceApi.class)).getAccessLevels().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Both the success handler and the error handler are EmitterCallback here, with
                // codes 14 and 15, rather than a ConfigLoadHandler.
                EmitterCallback successCallback = new EmitterCallback(14, emitter);
                ActionConsumer onNext = new ActionConsumer(successCallback, 16);
                EmitterCallback errorCallback = new EmitterCallback(15, emitter);
                Disposable disposable = observable.subscribe(onNext, new ActionConsumer(errorCallback, 17));
                CompositeDisposable compositeDisposable = viewModel.disposables;
                // Throws if the view model's disposables field is null; that field is final and
                // set at declaration.
                Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // There is no observeOn here or in default, so the handlers for vital units and
                // validations run on an io scheduler thread, not the main thread.
                Observable observable = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).getVitalUnits().subscribeOn(Schedulers.io());
                ConfigLoadHandler handler = new ConfigLoadHandler(viewModel, emitter, 4);
                ActionConsumer onNext = new ActionConsumer(handler, 20);
                EmitterCallback errorCallback = new EmitterCallback(17, emitter);
                Disposable disposable = observable.subscribe(onNext, new ActionConsumer(errorCallback, 21));
                viewModel.disposables.add(disposable);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Observable observable = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).getVitalValidation().subscribeOn(Schedulers.io());
                ConfigLoadHandler handler = new ConfigLoadHandler(viewModel, emitter, 5);
                ActionConsumer onNext = new ActionConsumer(handler, 18);
                EmitterCallback errorCallback = new EmitterCallback(19, emitter);
                Disposable disposable = observable.subscribe(onNext, new ActionConsumer(errorCallback, 19));
                viewModel.disposables.add(disposable);
                return;
            }
        }
    }
}
