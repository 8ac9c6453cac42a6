package customers;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s0_2;

import app.callbacks2.MultiQueryCallable;

import app.dispatch3.ClickDispatcher;

import app.signup.SignupCallback;

import app.signup.callbacks.DelegatingCallback;

import app.vitals.VitalActionTask;

import cr.d0_2;
import cr.t_2;
import cr.y_2;

import io.reactivex.rxjava3.core.Observable;

/**
 * Loads customers and holds every subscription in one container that is cleared with the model.
 */
public final class CustomerListViewModel extends ViewModel {
    public final sq.b_2 compositeDisposable;
    public final s0_2 customersLiveData;
    public final s0_2 errorLiveData;
    public final CustomerAdapter customerAdapter = new CustomerAdapter();
    public final ObservableBoolean isLoading = new ObservableBoolean();

    public CustomerListViewModel() {
        this.compositeDisposable = new sq.b_2(0);
        this.customersLiveData = new s0_2();
        this.errorLiveData = new s0_2();

        // The first load uses no refresh and shows no loading indicator.
        loadCustomers(false, false);
        this.customerAdapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.c_2(21, this));
    }

    // Loads in the background, delivers the result on the main thread and keeps the subscription.
    public final void loadCustomers(boolean refresh, boolean showLoading) {
        // The refresh flag is passed on to the query callable.
        MultiQueryCallable callable = new MultiQueryCallable(refresh, this, 6);
        Observable single = new y_2(callable);
        SignupCallback mapper = SignupCallback.INSTANCE;
        // The query runs on the lr.e_2.c scheduler, and results are delivered on the main thread
        // scheduler from rq.c_2.
        d0_2 scheduled = single.f(new DelegatingCallback(mapper, 10)).t(lr.e_2.c).n(rq.c_2.a());
        ClickDispatcher loadingHandler = new ClickDispatcher(this, showLoading, 15);
        DelegatingCallback loadingConsumer = new DelegatingCallback(loadingHandler, 11);
        // The loading callback runs before the final handler, so the loading state is updated
        // before results or errors.
        Observable finished = new t_2(scheduled, loadingConsumer).j(new VitalActionTask(1, this));
        CustomerListCallback resultHandler = new CustomerListCallback(this, 0);
        DelegatingCallback resultConsumer = new DelegatingCallback(resultHandler, 12);
        CustomerListCallback errorHandler = new CustomerListCallback(this, 1);
        sq.c_2 disposable = finished.p(resultConsumer, new DelegatingCallback(errorHandler, 13));
        sq.b_2 disposables = compositeDisposable;
        // Each call adds its subscription, so repeated loads stay tracked until onCleared disposes
        // them all.
        disposables.a(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.dispose();
    }
}
