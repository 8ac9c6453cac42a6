/*
 * Starts one Rx pipeline in the constructor. A value comes from a ValueSupplier, is flat-mapped
 * through RxCallbacks.mapResult, is computed on the IO scheduler and is delivered on the Android
 * main thread. Results go to an AgreeConsentCallback that holds this view model, and errors go to
 * RxCallbacks.onError. The subscription is kept in disposables so it ends when the view model is
 * cleared.
 */
package app.consent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.common.ValueSupplier;
import app.encounter3.FunctionAdapter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import callbacks.RxCallbacks;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class EncounterViewModel extends ViewModel {
    public final MutableLiveData consentForms = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final ArrayList consentRequests = new ArrayList<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public EncounterViewModel() {
        ValueSupplier valueSupplier = new ValueSupplier(8);
        Observable source = Observable.fromCallable(valueSupplier);
        RxCallbacks mapResult = RxCallbacks.mapResult;
        Observable scheduled = source.flatMap(new FunctionAdapter(mapResult, 16)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AgreeConsentCallback resultHandler = new AgreeConsentCallback(this, 2);
        FunctionAdapter onNext = new FunctionAdapter(resultHandler, 17);
        RxCallbacks onError = RxCallbacks.onError;
        disposables.add(scheduled.subscribe(onNext, new FunctionAdapter(onError, 18)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing here stops main-thread delivery to a view model that has already been cleared.
        // After dispose, any disposable added to this CompositeDisposable is disposed at once.
        disposables.dispose();
    }
}
