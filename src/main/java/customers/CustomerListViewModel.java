/*
 * A view model that loads the customer list in the background and exposes it to the screen through
 * an adapter, LiveData fields and a loading flag. Construction starts a first load without refresh
 * or a loading indicator, then registers an adapter data observer. Each loadCustomers call builds
 * an Rx chain and adds its subscription to compositeDisposable, which onCleared disposes.
 */
package customers;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks2.MultiQueryCallable;

import app.dispatch3.ClickDispatcher;

import app.signup.SignupCallback;

import food.ui.FunctionConsumer;

import app.vitals.VitalActionTask;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CustomerListViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable;
    public final MutableLiveData customersLiveData;
    public final MutableLiveData errorLiveData;
    public final CustomerAdapter customerAdapter = new CustomerAdapter();
    public final ObservableBoolean isLoading = new ObservableBoolean();

    public CustomerListViewModel() {
        this.compositeDisposable = new CompositeDisposable();
        this.customersLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();

        loadCustomers(false, false);
        this.customerAdapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.EmptyStateObservers(21, this));
    }

    // Loads in the background, delivers the result on the main thread and keeps the subscription.
    public final void loadCustomers(boolean refresh, boolean showLoading) {
        // The callable runs on the io scheduler once subscribed, because subscribeOn is applied
        // further down the chain.
        MultiQueryCallable callable = new MultiQueryCallable(refresh, this, 6);
        Observable single = Observable.fromCallable(callable);
        SignupCallback mapper = new SignupCallback(1);
        // The loaded list is wrapped into an observable source (flatMap); the query runs on the io
        // scheduler, and results are delivered on the main thread.
        Observable scheduled = single.flatMap(new FunctionConsumer(mapper, 12)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ClickDispatcher loadingHandler = new ClickDispatcher(this, showLoading, 15);
        FunctionConsumer loadingConsumer = new FunctionConsumer(loadingHandler, 11);
        // doOnSubscribe hands showLoading to the handler at subscription time; doFinally runs
        // after completion, error or disposal.
        Observable finished = scheduled.doOnSubscribe(loadingConsumer).doFinally(new VitalActionTask(1, this));
        CustomersListFunction resultHandler = new CustomersListFunction(this, 0);
        FunctionConsumer resultConsumer = new FunctionConsumer(resultHandler, 10);
        CustomersListFunction errorHandler = new CustomersListFunction(this, 1);
        // The first consumer receives each emitted result and the second receives the error; both
        // run on the main thread.
        Disposable disposable = finished.subscribe(resultConsumer, new FunctionConsumer(errorHandler, 13));
        CompositeDisposable disposables = compositeDisposable;
        // Subscriptions accumulate here: a new call does not dispose an earlier one, so all stay
        // live until onCleared.
        disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.dispose();
    }
}
