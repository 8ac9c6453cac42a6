package app.questionnaire;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.background.tasks.MultiTaskCallable;
import app.callbacks2.MultiQueryCallable;
import app.callbacks2.QueryErrorHandler;
import app.dispatch3.SuccessDispatcher;
import app.home.ViewModelCallback;
import app.location.LocationErrorHandler;
import app.patients.DelegatingFunction;

import cr.d0_2;
import cr.y_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The question lists are static, so they outlive this view model and are shared by every screen
 * that reads them.
 */
public final class QuestionResponseViewModel extends ViewModel {
    public static final ArrayList questions = new ArrayList<>();
    public static final ArrayList selectedQuestions = new ArrayList<>();
    public static final ArrayList pendingQuestions = new ArrayList<>();
    public static final ArrayList completedQuestions = new ArrayList<>();
    public final String patientId;
    public final QuestionListAdapter adapter;
    public final MutableLiveData records;
    public final MutableLiveData loading;
    public final ObservableBoolean isLoading;
    public sq.c_2 disposable;

    public QuestionResponseViewModel(Context context, String patientId) {
        super();
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        this.patientId = patientId;
        this.adapter = new QuestionListAdapter(context);
        this.records = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.isLoading = new ObservableBoolean();
        // The response load starts before the second chain is built, and the second subscription
        // then replaces this.disposable, so onCleared disposes only the later one.
        loadItems(false, false);
        MultiTaskCallable multiTaskCallable = new MultiTaskCallable(5, this);
        qq.m_2 source = new y_2(multiTaskCallable);
        QuestionsLoadMapper mapper = QuestionsLoadMapper.INSTANCE;
        // Work runs on a background scheduler and results are delivered on the main thread before
        // the consumers touch UI state.
        qq.m_2 observed = source.f(new DelegatingFunction(mapper, 12)).t(lr.e_2.c).n(rq.c_2.a());
        QuestionsLoadConsumer consumer = QuestionsLoadConsumer.INSTANCE;
        DelegatingFunction onSuccess = new DelegatingFunction(consumer, 13);
        ViewModelCallback callback = ViewModelCallback.dbDashboardLoaded;
        this.disposable = observed.p(onSuccess, new DelegatingFunction(callback, 14));
    }

    /**
     * Builds the query, mapping, success step and error handling chain, then stores its
     * subscription in disposable, replacing any earlier one.
     */
    public final void loadItems(boolean statsOnly, boolean dashboard) {
        MultiQueryCallable multiQueryCallable = new MultiQueryCallable(statsOnly, this, 4);
        qq.m_2 source = new y_2(multiQueryCallable);
        ResponsesMapper mapper = new ResponsesMapper(this);
        d0_2 observed = source.f(new DelegatingFunction(mapper, 15)).t(lr.e_2.c).n(rq.c_2.a());
        SuccessDispatcher successDispatcher = new SuccessDispatcher(this, dashboard, 12);
        DelegatingFunction onSuccess = new DelegatingFunction(successDispatcher, 16);
        qq.m_2 chain = new cr.t_2(observed, onSuccess).j(new LocationErrorHandler(22, this));
        ResponsesConsumer consumer = new ResponsesConsumer(this);
        DelegatingFunction onResult = new DelegatingFunction(consumer, 17);
        QueryErrorHandler errorHandler = new QueryErrorHandler(1, this);
        this.disposable = chain.p(onResult, new DelegatingFunction(errorHandler, 18));
    }

    @Override
    public final void onCleared() {
        // Disposing stops pending callbacks from reaching a cleared view model.
        super.onCleared();
        sq.c_2 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
