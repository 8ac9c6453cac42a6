/*
 * Runs CPT and ICD code searches off the main thread and exposes their state to a screen through
 * LiveData fields and two adapters. Each search builds an RxJava chain: a callable source, a
 * flatMap into the matching loader, work on the io scheduler, delivery on the main thread, a start
 * handler, a finally step that hides loading, then the result and error handlers. Both searches
 * share one disposable, so starting either search cancels whichever search was still running.
 */
package app.encounter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.ValueSupplier;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class EncounterSearchViewModel extends ViewModel {
    /**
     * Only the last search's subscription is kept; starting a new search disposes the earlier one
     * first.
     */
    public Disposable disposable;
    public final CptAdapter cptAdapter = new CptAdapter();
    public final IcdAdapter icdAdapter = new IcdAdapter();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    public final MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();

    /**
     * Error path for a search: hides loading, publishes the throwable's message (null if it has
     * none) and shows the content again.
     */
    public static final void onSearchError(EncounterSearchViewModel encounterSearchViewModel, Throwable th) {
        encounterSearchViewModel.loadingVisibility.setValue(View.GONE);
        encounterSearchViewModel.errorMessage.setValue(th.getMessage());
        encounterSearchViewModel.contentVisibility.setValue(View.VISIBLE);
    }

    /**
     * CPT search for str. arrayList is handed to the result handler along with the results. Kinds
     * 20 to 23 select the loader, start, result and error branches of RxFunctionAdapter.
     */
    public final void searchCpt(String str, ArrayList arrayList) {
        ValueSupplier valueSupplier = new ValueSupplier(13);
        Observable source = Observable.fromCallable(valueSupplier);
        CptLoader cptLoader = new CptLoader(str);
        Observable observeOn = source.flatMap(new RxFunctionAdapter(cptLoader, 20)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SearchEventHandler subscribeHandler = new SearchEventHandler(this, 0);
        RxFunctionAdapter subscribeAdapter = new RxFunctionAdapter(subscribeHandler, 21);
        Observable observable = observeOn.doOnSubscribe(subscribeAdapter).doFinally(new HideProgressTask(this, 1));
        CptListResultHandler resultHandler = new CptListResultHandler(this, arrayList);
        RxFunctionAdapter resultAdapter = new RxFunctionAdapter(resultHandler, 22);
        SearchEventHandler errorHandler = new SearchEventHandler(this, 1);
        // Disposing here, before subscribe, makes the old chain's doFinally run first, so its
        // hiding of the loading state happens before the new chain's start handler runs and not
        // after it.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = observable.subscribe(resultAdapter, new RxFunctionAdapter(errorHandler, 23));
    }

    /**
     * Same chain as searchCpt, but with IcdLoader (which also receives this view model), the ICD
     * result handler and kinds 16 to 19.
     */
    public final void searchIcd(String str, ArrayList arrayList) {
        ValueSupplier valueSupplier = new ValueSupplier(12);
        Observable source = Observable.fromCallable(valueSupplier);
        IcdLoader icdLoader = new IcdLoader(str, this);
        Observable observeOn = source.flatMap(new RxFunctionAdapter(icdLoader, 16)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SearchEventHandler subscribeHandler = new SearchEventHandler(this, 2);
        RxFunctionAdapter subscribeAdapter = new RxFunctionAdapter(subscribeHandler, 17);
        Observable observable = observeOn.doOnSubscribe(subscribeAdapter).doFinally(new HideProgressTask(this, 0));
        IcdListResultHandler resultHandler = new IcdListResultHandler(this, arrayList);
        RxFunctionAdapter resultAdapter = new RxFunctionAdapter(resultHandler, 18);
        SearchEventHandler errorHandler = new SearchEventHandler(this, 3);
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = observable.subscribe(resultAdapter, new RxFunctionAdapter(errorHandler, 19));
    }

    /**
     * Disposes the running search so that no handler writes to this view model's LiveData after
     * the view model is cleared.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
