/*
 * A view model for the provider list screen that owns the adapter, LiveData for providers, errors
 * and messages, and a loading flag. Unlike the customer list, it does not load on construction, so
 * loadProviders must be called. Each call builds an Rx chain whose source runs on the io scheduler
 * and whose loading, result and error handlers run on the main thread. Only that call's
 * subscription is kept, in loadDisposable, which onCleared disposes.
 */
package patients;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.common.ValueSupplier;

import app.patients.DelegatingFunction;

import app.dispatch3.ClickDispatcher;

import app.ui.events.LocationErrorHandler;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

public final class ProviderListViewModel extends ViewModel {
    /**
     * Null until the first loadProviders call; holds only the latest subscription.
     */
    public Disposable loadDisposable;
    public String query = "";
    public final ProviderAdapter adapter = new ProviderAdapter();
    public final MutableLiveData providersLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData messageLiveData = new MutableLiveData();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ArrayList providerList = new ArrayList<>();
    public final ArrayList primaryProviders = new ArrayList<>();
    public final ArrayList otherProviders = new ArrayList<>();

    public ProviderListViewModel() {
        adapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.EmptyStateObservers(15, this));
    }

    // Loads in the background and delivers the result on the main thread.
    public final void loadProviders(boolean showLoading) {
        ValueSupplier supplier = new ValueSupplier(17);
        Observable single = Observable.fromCallable(supplier);
        PatientsListLoadFunction mapper = new PatientsListLoadFunction(this, 0);
        Observable scheduled = single.flatMap(new DelegatingFunction(mapper, 7)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ClickDispatcher loadingHandler = new ClickDispatcher(this, showLoading, 11);
        DelegatingFunction loadingConsumer = new DelegatingFunction(loadingHandler, 8);
        // doFinally runs after completion, error or disposal, so it also runs when a newer call
        // disposes this chain.
        Observable finished = scheduled.doOnSubscribe(loadingConsumer).doFinally(new LocationErrorHandler(20, this));
        PatientsListLoadFunction resultHandler = new PatientsListLoadFunction(this, 1);
        DelegatingFunction resultConsumer = new DelegatingFunction(resultHandler, 9);
        // Variant 1 is wrapped for the result position of subscribe and variant 2 for the error
        // position.
        PatientsListLoadFunction errorHandler = new PatientsListLoadFunction(this, 2);
        // Only the latest subscription is kept; calling this again disposes the earlier one
        // before replacing the reference.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        loadDisposable = finished.subscribe(resultConsumer, new DelegatingFunction(errorHandler, 10));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Null when loadProviders was never called.
        Disposable disposable = this.loadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
