/*
 * Bundles several small asynchronous jobs into one class, chosen by an integer kind and driven by
 * a single string argument set in the constructor. As an RxJava ObservableOnSubscribe, it starts a
 * network call or a background thread that reports into the emitter. As a CompletableOnSubscribe,
 * it filters a shared static question list by the string and refills another shared list. As a
 * Sentry ScopeCallback, it tags the scope with a fingerprint and a breadcrumb built from the
 * string. A kind that a method's switch does not list falls into that method's default branch, so
 * the kind must suit the interface method being invoked.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;


import app.analytics.CompletionLogger;

import androidx.lifecycle.MutableLiveData;

import api.PatientDataApi;

import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;
import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionsListFragment;

import app.common.AppFlags;
import app.logging.Logger2;
import app.format.DateFormats;
import app.encounter.ApiResultHandler;
import food.ui.PostListViewModel;


import food.ui.FunctionConsumer;
import app.health.ResponseErrorHandler;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.sentry.Breadcrumb;
import io.sentry.IScopeObserver;
import io.sentry.ITransaction;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;
import io.sentry.protocol.TransactionNameSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.api.ServiceApi;
import kotlin.text.StringsKt;
import java.util.Arrays;
import app.patients.DataLoadTask;
import app.questionnaire.QuestionResponseViewModel;
import network.ApiClient;

public final class DispatchTask implements ScopeCallback, ObservableOnSubscribe, CompletableOnSubscribe {
    // Selects which of the bundled task bodies runs.
    public final int kind;
    /**
     * The single string argument every branch uses, whether a customer code, id, query or message.
     * Each branch checks it for null before any other use and throws if it is null.
     */
    public final String value;

    /**
     * Returns as soon as the work has started; results reach the emitter later from the handlers
     * or the thread. Kinds 3 and 7 go through Retrofit on the io scheduler, with callbacks
     * observed on the main thread. Kinds 4, 8, 9 and any other kind each start a new DataLoadTask
     * thread, with variants 0, 1, 2 and 3.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 3:
                Intrinsics.checkNotNullParameter(str, "$customerCode");
                // The same emitter is passed to both the success and the error wrapper, so each
                // outcome path can reach it; the CompletionLogger is the completion action.
                ApiClient.getRetrofit(false, false, false).create(ServiceApi.class).getAssignedCustomers(AppFlags.userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new androidx.navigation.compose.ResultSteps(str, 23, emitter), 27), new FunctionConsumer(new ResponseErrorHandler(20, emitter), 28), new CompletionLogger(0));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(str, "$param");
                // Each subscription starts its own new thread here, rather than using an Rx
                // scheduler.
                new Thread(new DataLoadTask(0, emitter, str)).start();
                return;
            case 7:
                MutableLiveData liveData = PostListViewModel.sharedLiveData;
                Intrinsics.checkNotNullParameter(str, "$id");
                // Completion only writes a log line, so anything the emitter receives has to come
                // through the two ApiResultHandler wrappers.
                ApiClient.getRetrofit(true, false, true).create(PatientDataApi.class).deleteFoodDiaryEntry(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new ApiResultHandler(24, emitter), 15), new FunctionConsumer(new ApiResultHandler(25, emitter), 16), () -> Logger2.logMessage("deleteFoodDiaryEntry: Complete", false));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(str, "$param");
                new Thread(new DataLoadTask(1, emitter, str)).start();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(str, "$userID");
                new Thread(new DataLoadTask(2, emitter, str)).start();
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "$userID");
                new Thread(new DataLoadTask(3, emitter, str)).start();
                return;
        }
    }

    /**
     * Runs synchronously on the subscribing thread and calls onComplete only after the target list
     * has been rebuilt. An observer that reads the list after completion therefore sees the
     * filtered result.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 5:
                ArrayList questions = QuestionResponseViewModel.questions;
                Intrinsics.checkNotNullParameter(str, "$query");
                ArrayList source = QuestionResponseViewModel.questions;
                ArrayList matches = new ArrayList();
                for (Object next : source) {
                    String patientFormName = ((QuestionnaireResponse.InputData) next).getPatientFormName();
                    // A null form name fails this check and throws, which aborts the filter before
                    // the target list is cleared.
                    Intrinsics.checkNotNull(patientFormName);
                    // The match is a case-insensitive substring test; for example, the query "dia"
                    // keeps a form named "Diabetes Intake". An empty query keeps every entry.
                    if (StringsKt.contains(patientFormName, str, true)) {
                        matches.add(next);
                    }
                }
                // The matches are copied first, and the shared list is then cleared and refilled
                // in place. This keeps the same list instance, so anything holding that reference
                // sees the new contents.
                List filtered = new ArrayList(matches);
                ArrayList target = QuestionResponseViewModel.completedQuestions;
                target.clear();
                target.addAll(filtered);
                emitter.onComplete();
                return;
            default:
                int defaultValue = QuestionsListFragment.defaultValue;
                Intrinsics.checkNotNullParameter(str, "$query");
                ArrayList selected = QuestionResponseViewModel.selectedQuestions;
                ArrayList titleMatches = new ArrayList();
                for (Object obj : selected) {
                    ProviderQuestionnaireResponse.InputData inputData = (ProviderQuestionnaireResponse.InputData) obj;
                    String title = inputData.getTitle();
                    // Unlike the form-name filter, an entry whose title is null or empty is
                    // skipped instead of causing a throw.
                    if ((title == null || title.length() == 0) || !StringsKt.contains(inputData.getTitle(), str, true)) {
                        continue;
                    } else {
                        titleMatches.add(obj);
                    }
                }
                List filteredTitles = new ArrayList(titleMatches);
                ArrayList pending = QuestionResponseViewModel.pendingQuestions;
                pending.clear();
                pending.addAll(filteredTitles);
                emitter.onComplete();
                return;
        }
    }

    /**
     * Kind 1 records an API error and any other kind records debug info. Both set a fingerprint
     * made of the current time to the minute, the message and the level name, so events with the
     * same message and level within one minute group together.
     */
    @Override
    public final void run(IScope scope) {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(str, "$msg");
                Intrinsics.checkNotNullParameter(scope, "scope");
                scope.setFingerprint(Arrays.asList(DateFormats.formatEpochMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), str, SentryLevel.ERROR.name()));
                // Only the error branch also names the transaction, using this class's name.
                String name = DispatchTask.class.getName();
                // setTransaction sets the name on the transaction, on the scope and on every
                // observer, so all three stay consistent. A missing transaction only skips the first.
                scope.setTransaction(name);
                Breadcrumb breadcrumb = new Breadcrumb();
                breadcrumb.setCategory("API Error");
                breadcrumb.setLevel(SentryLevel.ERROR);
                breadcrumb.setMessage(str);
                scope.addBreadcrumb(breadcrumb, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "$msg");
                Intrinsics.checkNotNullParameter(scope, "scope");
                scope.setFingerprint(Arrays.asList(DateFormats.formatEpochMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), str, SentryLevel.INFO.name()));
                Breadcrumb breadcrumb2 = new Breadcrumb();
                breadcrumb2.setCategory("Debug Info");
                breadcrumb2.setLevel(SentryLevel.INFO);
                breadcrumb2.setMessage(str);
                scope.addBreadcrumb(breadcrumb2, null);
                return;
        }
    }

    /**
     * The string argument comes first and the kind second.
     */
    public DispatchTask(String str, int i) {
        this.kind = i;
        this.value = str;
    }
}
