/*
 * View model behind the questionnaire response list. It loads pages of responses in the background
 * and keeps everything loaded in allItems. It builds the shown list in the static displayList,
 * either flat or with header items grouping by patient name or by form name. Loading indicators,
 * messages, empty view visibility and a data-changed signal are exposed as LiveData. Subscriptions
 * go into one CompositeDisposable, which onCleared disposes before clearing both lists.
 */
package app.questionnaire3;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.callbacks2.DispatchLambda;
import app.callbacks2.MultiQueryCallable;
import app.dispatch3.ResultDispatcher;
import app.ui.events.LocationErrorHandler;
import app.logging.Logger2;
import app.patients.DelegatingFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireViewModel extends ViewModel {
    /**
     * Static, so it is shared by every instance and outlives a single view model until onCleared
     * empties it.
     */
    public static final ArrayList displayList = new ArrayList<>();
    public QuestionResponseAdapter adapter;
    public int totalPages;
    public int totalRecords;
    public final ArrayList allItems = new ArrayList<>();
    public final MutableLiveData loadingState = new MutableLiveData();
    /**
     * Starts as 8, which is View.GONE.
     */
    public final MutableLiveData progressVisibility = new MutableLiveData(Integer.valueOf(8));
    /** The same visibility under the name the report screen and its finish action use. */
    public final MutableLiveData contentVisibility = progressVisibility;
    /** Loading indicators of a first page (isStart) and of a further page (isEnd), as the layout's progress bars read them. */
    public final MutableLiveData isStart = new MutableLiveData();
    public final MutableLiveData isEnd = new MutableLiveData();
    public final MutableLiveData messageText = new MutableLiveData();
    public final MutableLiveData emptyVisibility = new MutableLiveData();
    public final PopulationAdapter populationAdapter = new PopulationAdapter();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData dataChanged = new MutableLiveData();
    /**
     * One-based page number, reset to 1 by a new search; size is fixed at 10 by the constructor.
     */
    public int page = 1;
    public final int size;
    public String searchText;

    public QuestionnaireViewModel() {
        this.size = 10;
        this.searchText = "";
    }

    public final void loadQuestionnaires(boolean isRefresh, boolean isLoadMore) {
        // The chain starts from a callable run on an io thread via subscribeOn. Its emission is
        // flat-mapped through ResponseMapper, and everything after observeOn runs on the main
        // thread.
        MultiQueryCallable multiQueryCallable = new MultiQueryCallable(isLoadMore, this, 5);
        Observable source = Observable.fromCallable(multiQueryCallable);
        ResponseMapper responseMapper = new ResponseMapper(this);
        Observable observed = source.flatMap(new DelegatingFunction(responseMapper, 24)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // isRefresh reaches only the subscribe-time handler, which runs before any result arrives.
        ResultDispatcher dispatcher = new ResultDispatcher(this, isRefresh, 13);
        DelegatingFunction delegatingFunction2 = new DelegatingFunction(dispatcher, 25);
        // doFinally runs after success, error or disposal, so whatever it resets is reset in every
        // case.
        Observable handled = observed.doOnSubscribe(delegatingFunction2).doFinally(new LocationErrorHandler(24, this));
        QuestionnairePageAppender appender = new QuestionnairePageAppender(this);
        DelegatingFunction delegatingFunction3 = new DelegatingFunction(appender, 26);
        DispatchLambda dispatchLambda = new DispatchLambda(2, this);
        // Success goes to the page appender and errors go to the second function. Keeping the
        // Disposable lets onCleared cancel a request that is still in flight.
        disposables.add(handled.subscribe(delegatingFunction3, new DelegatingFunction(dispatchLambda, 27)));
    }

    public final void regroupItems() {
        // Reads the group mode from preferences: 0 shows items as loaded, 1 groups them by patient
        // name, and any other value groups them by form name.
        int groupBy = Logger2.getInt(0, "pref_que_groupby");
        Collection allItems = this.allItems;
        ArrayList displayList = QuestionnaireViewModel.displayList;
        if (groupBy == 0) {
            displayList.clear();
            displayList.addAll(allItems);
        } else if (groupBy != 0) {
            Object obj;
            String str;
            if (groupBy == 1) {
                Stream stream = allItems.stream();
                PatientNameSelector patientNameSelector = PatientNameSelector.instance;
                FunctionAdapter patientNameKey = new FunctionAdapter(patientNameSelector, 0);
                // Items without a patient name are grouped under an empty name.
                obj = stream.collect(Collectors.groupingBy((Object item) -> {
                    Object key = ((java.util.function.Function) patientNameKey).apply(item);
                    return key == null ? "" : key;
                }));
                str = "questionnaireFormList.st\u2026em -> item.patientName })";
            } else {
                Stream stream = allItems.stream();
                PatientFormNameSelector patientFormNameSelector = PatientFormNameSelector.instance;
                obj = stream.collect(Collectors.groupingBy(new FunctionAdapter(patientFormNameSelector, 1)));
                str = "questionnaireFormList.st\u2026> item.patientFormName })";
            }
            Intrinsics.checkNotNullExpressionValue(obj, str);
            Map map = (Map) obj;
            displayList.clear();
            // The default map of groupingBy is a HashMap, so groups come in hash order, not in
            // load order or name order.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Example: items for patients A, A and B become header A, both A items, header B,
                // then the B item, though the order of the groups may differ.
                QuestionnaireResponse.InputData inputData = new QuestionnaireResponse.InputData("0", null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null);
                inputData.setHeader(Boolean.TRUE);
                inputData.setHeaderTitle((String) entry.getKey());
                // headerType records which grouping produced the header.
                inputData.setHeaderType(groupBy == 1 ? "patients" : "questionnaire");
                displayList.add(inputData);
                displayList.addAll((Collection) entry.getValue());
            }
        }
    }

    public final void updateEmptyState() {
        // The empty view shows only when nothing is
        // displayed.
        boolean hasItems = !displayList.isEmpty();
        MutableLiveData emptyVisibility = this.emptyVisibility;
        if (hasItems) {
            emptyVisibility.setValue(View.GONE);
        } else {
            emptyVisibility.setValue(View.VISIBLE);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing first stops in-flight loads from refilling the lists after they are cleared.
        this.disposables.dispose();
        this.allItems.clear();
        displayList.clear();
    }
}
