/*
 * Holds the provider list screen's state: the adapter, LiveData for loading, error, success and
 * column count, and search and booking strings. loadProviders starts one asynchronous fetch with a
 * ClickDispatcher action attached, and its success and error are handled by ProviderFetchLambda
 * modes 1 and 2. onCleared disposes that subscription.
 */
package app.providers;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.appointment.FunctionConsumer;
import app.common.ActivityUiRunnable;
import app.common.ValueSupplier;
import app.dispatch3.ClickDispatcher;
import app.rx.subscriptions.SubscriptionHandle;

import app.ui.events.LocationErrorHandler;

import java.util.ArrayList;

import reactive.SingleStream;
import reactive.android.MainThreadSchedulers;
import reactive.operators.FlowableFromQueue;
import reactive.operators.SchedulerSingle;
import reactive.operators.SingleWithAction;
import reactive.schedulers.SchedulerPool;

public final class ProviderListViewModel extends ViewModel {

    public final ProviderListAdapter adapter = new ProviderListAdapter();


    public SubscriptionHandle disposable;


    public final MutableLiveData loadingState = new MutableLiveData();


    public final MutableLiveData errorState = new MutableLiveData();


    public final MutableLiveData successState = new MutableLiveData();


    public final MutableLiveData columns = new MutableLiveData(Integer.valueOf(8));


    public final ActivityUiRunnable refreshSignal = new ActivityUiRunnable(2, this);

    public final ArrayList allItems = new ArrayList();

    public final ArrayList pendingItems = new ArrayList();

    public final ArrayList tags = new ArrayList();
    /** The loaded providers and the ones the search shows, under the names the provider search step reads. */
    public final ArrayList providersList = allItems;
    /**
     * Like providersList, this aliases a list: it is the same object as pendingItems, so changes
     * under either name show under both.
     */
    public final ArrayList filteredProvidersList = pendingItems;

    public String query = "";

    public String sortOrder = "";


    public String filter = "";

    /** The booking's patient, service and location the providers are listed for ("" when not given). */
    public String patientId = "";
    public String serviceId = "";
    public String locationId = "";

    /**
     * Starts false, as ObservableBoolean defaults to false.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean();


    public ProviderListViewModel(){
        super();
        // Registered in the constructor so the observer sees every adapter data change from the
        // start.
        this.adapter.registerAdapterDataObserver
                (new androidx.viewpager2.adapter.EmptyStateObservers(3, this));
    }

    public final void loadProviders(boolean seenHashes) {
        SingleStream source = new FlowableFromQueue(new ValueSupplier(6));
        ProviderFetchLambda fetch = new ProviderFetchLambda(this, 0);
        // The fetch built by ProviderFetchLambda mode 0 is subscribed on SchedulerPool.background
        // and observed on MainThreadSchedulers.mainThread().
        SchedulerSingle scheduled = source.flatMap(new FunctionConsumer(fetch, 17)).subscribeOn(SchedulerPool.background)
                .observeOn(MainThreadSchedulers.mainThread());
        // The seenHashes flag is passed through unchanged to ClickDispatcher mode 3.
        ClickDispatcher successAction = new ClickDispatcher(this, seenHashes, 3);
        SingleStream withActions = new SingleWithAction(scheduled, new FunctionConsumer(successAction, 18)).doOnError(new LocationErrorHandler(3, this));


        FunctionConsumer onSuccess = new FunctionConsumer(new ProviderFetchLambda(this, 1), 19);

        ProviderFetchLambda errorLambda = new ProviderFetchLambda(this, 2);

        // Keeping the handle lets onCleared dispose a fetch still running when the view model is
        // cleared.
        this.disposable = withActions.subscribe(onSuccess, new FunctionConsumer(errorLambda, 20));


    }

    @Override
    public final void onCleared() {
        super.onCleared();
        SubscriptionHandle current = this.disposable;
        // Null when loadProviders was never called.
        if (current != null) {

            current.dispose();
        }

    }
}
