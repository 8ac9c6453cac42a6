/*
 * Loads a patient's questionnaire data into static question lists and a QuestionListAdapter
 * through two RxJava chains started from the constructor. Each chain runs its query on the io
 * scheduler and delivers results on the main thread. loadItems can be called again to reload, and
 * onCleared disposes the subscriptions the model still holds.
 */
package app.questionnaire;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.background.tasks.MultiTaskCallable;
import app.callbacks2.MultiQueryCallable;
import app.callbacks2.QueryErrorHandler;
import app.dispatch3.SuccessDispatcher;
import app.ui.events.LocationErrorHandler;
import app.patients.DelegatingFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionResponseViewModel extends ViewModel {
    /**
     * These four lists are static, so every instance and every screen that reads them shares one
     * copy for the life of the process.
     */
    public static final ArrayList questions = new ArrayList<>();
    public static final ArrayList selectedQuestions = new ArrayList<>();
    public static final ArrayList pendingQuestions = new ArrayList<>();
    public static final ArrayList completedQuestions = new ArrayList<>();
    public final String patientId;
    /**
     * Created here with the constructor's context, so the model holds that context for as long as
     * it lives.
     */
    public final QuestionListAdapter adapter;
    public final MutableLiveData records;
    public final MutableLiveData loading;
    public final ObservableBoolean isLoading;
    public Disposable disposable;
    private Disposable responsesDisposable;

    public QuestionResponseViewModel(Context context, String patientId) {
        super();
        // A null patientId fails here, before any query starts.
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        this.patientId = patientId;
        this.adapter = new QuestionListAdapter(context);
        this.records = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.isLoading = new ObservableBoolean();
        // The response load starts before the second chain is built, and the second subscription
        // then replaces this.disposable, so the first one is kept for onCleared to dispose.
        loadItems(false, false);
        this.responsesDisposable = this.disposable;
        MultiTaskCallable multiTaskCallable = new MultiTaskCallable(5, this);
        Observable source = Observable.fromCallable(multiTaskCallable);
        QuestionsLoadMapper mapper = QuestionsLoadMapper.INSTANCE;
        // fromCallable runs the callable only on subscription. With subscribeOn, the questions
        // query runs on an io thread, and observeOn delivers the mapper's results to the consumer
        // on the main thread.
        Observable observed = source.flatMap(new DelegatingFunction(mapper, 12)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        QuestionsLoadConsumer consumer = QuestionsLoadConsumer.INSTANCE;
        DelegatingFunction onSuccess = new DelegatingFunction(consumer, 13);
        QueryErrorHandler callback = new QueryErrorHandler(0, this);
        // Errors from this chain go to QueryErrorHandler with code 0, while the responses chain
        // uses code 1.
        this.disposable = observed.subscribe(onSuccess, new DelegatingFunction(callback, 14));
    }

    public final void loadItems(boolean statsOnly, boolean dashboard) {
        // statsOnly goes to the query callable, while dashboard goes only to the dispatcher that
        // runs when the chain is subscribed.
        MultiQueryCallable multiQueryCallable = new MultiQueryCallable(statsOnly, this, 4);
        Observable source = Observable.fromCallable(multiQueryCallable);
        ResponsesMapper mapper = new ResponsesMapper(this);
        Observable observed = source.flatMap(new DelegatingFunction(mapper, 15)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SuccessDispatcher successDispatcher = new SuccessDispatcher(this, dashboard, 12);
        DelegatingFunction onSuccess = new DelegatingFunction(successDispatcher, 16);
        // doOnSubscribe runs when subscribe is called below, and doFinally runs once after
        // completion, error or disposal.
        Observable chain = observed.doOnSubscribe(onSuccess).doFinally(new LocationErrorHandler(22, this));
        ResponsesConsumer consumer = new ResponsesConsumer(this);
        DelegatingFunction onResult = new DelegatingFunction(consumer, 17);
        QueryErrorHandler errorHandler = new QueryErrorHandler(1, this);
        // Each call replaces this.disposable. onCleared therefore disposes only the subscription
        // held in this field and the one saved as responsesDisposable at construction.
        this.disposable = chain.subscribe(onResult, new DelegatingFunction(errorHandler, 18));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (this.responsesDisposable != null) {
            this.responsesDisposable.dispose();
        }
    }
}
