/*
 * Owns the location list adapter and loads locations with RxJava. fetchLocations runs the load off
 * the main thread and hands the subscribe, result, error and finally events to callbacks built
 * from this view model. onCleared disposes the shared CompositeDisposable when the view model
 * ends.
 */
package app.location;

import androidx.lifecycle.ViewModel;

import app.appointment.FunctionConsumer;

import app.home.callbacks.ResponseHandler;

import app.common.ValueSupplier;

import app.ui.events.LocationErrorHandler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class LocationsViewModel extends ViewModel {
    public final LocationAdapter adapter;
    public final CompositeDisposable disposables;

    public LocationsViewModel() {
        this.adapter = new LocationAdapter();
        this.disposables = new CompositeDisposable();
    }

    public final void fetchLocations() {
        // subscribeOn runs the callable and flatMap on an io thread; observeOn delivers the items
        // and the error to the main thread.
        Observable locationsObservable = Observable.fromCallable(new ValueSupplier(5))
                        .flatMap(new FunctionConsumer(ResponseHandler.locationsMapper, 10))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FunctionConsumer(new ViewModelCallback(this, 2), 11))
                .doFinally(new LocationErrorHandler(1, this));
        FunctionConsumer onNext = new FunctionConsumer(new ViewModelCallback(this, 3), 12);
        // Nothing runs until this subscribe; each call to fetchLocations starts a new, separate
        // load.
        locationsObservable.subscribe(onNext, new FunctionConsumer(new ViewModelCallback(this, 4), 13));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
}
