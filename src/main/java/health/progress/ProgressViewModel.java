/*
 * Holds the two dashboard item lists that ProgressOrderAdapter and ProgressAddedAdapter observe,
 * and loads them when the view model is created. loadDashboard runs a DataFetcher on the io
 * scheduler and turns its result into an Observable. Each emission is handed on the main thread to
 * a ClickDispatcher built with the flag and this view model. All subscriptions join one
 * CompositeDisposable, and onCleared clears it and detaches the adapters' list callbacks.
 */
package health.progress;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dashboard.DataFetcher;
import app.dispatch3.ClickDispatcher;
import app.rx.FinallyAction;
import app.health2.FunctionAdapter;
import app.signup.SignupCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ProgressViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ObservableArrayList dashboardAddedItems;
    public final ObservableArrayList dashboardItems;
    public final MutableLiveData errorState;
    public final MutableLiveData loadingState;
    /**
     * Set by ProgressAddedAdapter and ProgressOrderAdapter when they register on the lists; each
     * field holds one callback, so only the last one stored is removed in onCleared.
     */
    public ObservableList.OnListChangedCallback addedItemsCallback;
    public ObservableList.OnListChangedCallback itemsCallback;

    public ProgressViewModel() {
        super();
        ObservableArrayList array = new ObservableArrayList();
        this.dashboardAddedItems = array;
        ObservableArrayList array1 = new ObservableArrayList();
        this.dashboardItems = array1;
        MutableLiveData state = new MutableLiveData();
        this.loadingState = state;
        MutableLiveData state1 = new MutableLiveData();
        this.errorState = state1;
        // Two loads start here, one with false and one with true, and run side by side. The lists
        // are created above so both exist before either load begins.
        loadDashboard(false);
        loadDashboard(true);
    }

    public final void loadDashboard(boolean z) {
        // The same flag goes to the fetcher and to the dispatcher, so each result is handled with
        // the flag of the request that produced it.
        DataFetcher dataFetcher = new DataFetcher(z, 3);
        Single single = Single.fromCallable(dataFetcher);
        // Fetching runs on the io pool; emissions and the finally hook arrive on the main thread.
        io.reactivex.rxjava3.core.Observable observedSingle = single.flatMapObservable(new FunctionAdapter(SignupCallback.soundItemsMapper, 28)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        FunctionAdapter subscribeHook = new FunctionAdapter(SignupCallback.subscriptionHolder, 29);
        io.reactivex.rxjava3.core.Observable hookedSingle = observedSingle.doOnSubscribe(subscribeHook).doFinally(new FinallyAction(25));
        ClickDispatcher clickDispatcher = new ClickDispatcher(z, this, 14);
        ProgressFunctionWrapper progressFunctionWrapper = new ProgressFunctionWrapper(clickDispatcher, 0);
        // Errors go to SignupCallback.dashBoardError through mode 1 of ProgressFunctionWrapper.
        Disposable disposable = hookedSingle.subscribe(progressFunctionWrapper, new ProgressFunctionWrapper(SignupCallback.dashBoardError, 1));
        // Kept so onCleared can cancel a load that is still running.
        this.disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Clearing disposes pending loads, so their callbacks no longer reach this view model.
        this.disposables.clear();
        ObservableList.OnListChangedCallback itemsCallback = this.itemsCallback;
        // The callback stays null if its adapter was never created, hence the checks.
        if (itemsCallback != null) {
            this.dashboardItems.removeOnListChangedCallback(itemsCallback);
        }
        ObservableList.OnListChangedCallback addedItemsCallback = this.addedItemsCallback;
        if (addedItemsCallback != null) {
            this.dashboardAddedItems.removeOnListChangedCallback(addedItemsCallback);
        }
    }
}
