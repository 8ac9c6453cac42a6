package app.background;

import kotlin.jvm.internal.Intrinsics;

import melvotra.MelvoTraHandler;

import app.analytics.CompletionLogger;

import androidx.lifecycle.s0_2;

import api.Dispatchers;
import api.PatientDataApi;

import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;
import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionsListFragment;

import app.common.AppFlags;
import core.AlertsCurrentBinding;
import app.encounter.ApiResultHandler;
import food.CallbackConsumer;
import food.ui.PostListViewModel;

import gu.b0_2;

import food.ui.FunctionConsumer;
import app.health.ResponseErrorHandler;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.sentry.Breadcrumb;
import io.sentry.IScopeObserver;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;
import io.sentry.protocol.TransactionNameSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.CustomerApi;
import app.patients.DataLoadTask;
import app.questionnaire.QuestionResponseViewModel;
import remote.ApiClient;

/**
 * Holds several unrelated task bodies behind one class, with kind choosing the branch inside each
 * callback. The same kind value means different things in d, g and run.
 */
public final class DispatchTask implements ScopeCallback, ObservableOnSubscribe, CompletableOnSubscribe {
    // Selects which of the bundled task bodies runs.
    public final int kind;
    /**
     * The string argument each branch works on, such as a customer code, an id, a search query or
     * a message.
     */
    public final String value;

    /**
     * Kinds 3 and 7 start a network call and hand the result to the emitter through the consumers.
     * Kinds 4, 8 and 9 and every other value start a DataLoadTask on a new raw thread, and that
     * thread feeds the emitter.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 3:
                Intrinsics.checkNotNullParameter(str, "$customerCode");
                b0_2 io = Dispatchers.IO;
                ((CustomerApi) ApiClient.build(false, false, 2).l(CustomerApi.class)).getCustomer(AppFlags.customerKey).t(lr.e_2.c).n(rq.c_2.a()).q(new FunctionConsumer(new androidx.navigation.compose.o_2(str, 23, emitter), 27), new FunctionConsumer(new ResponseErrorHandler(20, emitter), 28), new CompletionLogger(0));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(str, "$param");
                new Thread(new DataLoadTask(0, emitter, str)).start();
                return;
            case 7:
                s0_2 liveData = PostListViewModel.sharedLiveData;
                Intrinsics.checkNotNullParameter(str, "$id");
                b0_2 io2 = Dispatchers.IO;
                ((PatientDataApi) ApiClient.build(true, false, 6).l(PatientDataApi.class)).deleteFoodDiaryEntry(str).t(lr.e_2.c).n(rq.c_2.a()).q(new CallbackConsumer(new ApiResultHandler(24, emitter), 15), new CallbackConsumer(new ApiResultHandler(25, emitter), 16), new MelvoTraHandler(23));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(str, "$param");
                new Thread(new DataLoadTask(1, emitter, str)).start();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(str, "$userID");
                new Thread(new DataLoadTask(2, emitter, str)).start();
                return;
            // Any kind that is not listed lands here, so an unexpected kind value still starts
            // DataLoadTask variant 3 instead of failing.
            default:
                Intrinsics.checkNotNullParameter(str, "$userID");
                new Thread(new DataLoadTask(3, emitter, str)).start();
                return;
        }
    }

    /**
     * Filters a shared static list in place and then completes the emitter. Readers of the target
     * list see the new contents only after b() is called.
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
                    // The form name is asserted non-null before matching, so a null name fails
                    // here instead of being skipped.
                    Intrinsics.checkNotNull(patientFormName);
                    // The match is case-insensitive. An empty query matches every entry.
                    if (ct.r_2.J(patientFormName, str, true)) {
                        matches.add(next);
                    }
                }
                List filtered = is.r_2.x0(matches);
                ArrayList target = QuestionResponseViewModel.completedQuestions;
                // The target is cleared and refilled rather than replaced, so holders of the same
                // list reference see the filtered result.
                target.clear();
                target.addAll(filtered);
                emitter.b();
                return;
            default:
                int defaultValue = QuestionsListFragment.defaultValue;
                Intrinsics.checkNotNullParameter(str, "$query");
                ArrayList selected = QuestionResponseViewModel.selectedQuestions;
                ArrayList titleMatches = new ArrayList();
                for (Object obj : selected) {
                    ProviderQuestionnaireResponse.InputData inputData = (ProviderQuestionnaireResponse.InputData) obj;
                    String title = inputData.getTitle();
                    // Entries with a null or empty title are skipped, unlike the form-name branch,
                    // which asserts instead.
                    if ((title == null || title.length() == 0) || !ct.r_2.J(inputData.getTitle(), str, true)) {
                        continue;
                    } else {
                        titleMatches.add(obj);
                    }
                }
                List filteredTitles = is.r_2.x0(titleMatches);
                ArrayList pending = QuestionResponseViewModel.pendingQuestions;
                pending.clear();
                pending.addAll(filteredTitles);
                emitter.b();
                return;
        }
    }

    /**
     * Tags the Sentry scope for a message. Kind 1 records it as an error and also renames the
     * transaction. Every other kind records it as info only.
     */
    @Override
    public final void run(Scope scope) {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(str, "$msg");
                Intrinsics.checkNotNullParameter(scope, "scope");
                // The fingerprint combines the current formatted time, the message and the level.
                // Events therefore group by that exact triple, and the time part makes groups
                // differ over time.
                scope.setFingerprint(ak.p8_2.o(new String[]{AlertsCurrentBinding.formatTime(AlertsCurrentBinding.currentTime()), str, SentryLevel.ERROR.name()}));
                String name = Dispatchers.class.getName();
                ITransaction transaction = scope.transaction;
                if (transaction != null) {
                    transaction.setName(name, TransactionNameSource.CUSTOM);
                }
                // The name is set on the transaction, on the scope field and on every observer, so
                // all three stay consistent. A missing transaction only skips the first.
                scope.transactionName = name;
                Iterator<IScopeObserver> it = scope.options.getScopeObservers().iterator();
                while (it.hasNext()) {
                    it.next().setTransaction(name);
                }
                Breadcrumb breadcrumb = new Breadcrumb();
                breadcrumb.category = "API Error";
                breadcrumb.level = SentryLevel.ERROR;
                breadcrumb.message = str;
                scope.addBreadcrumb(breadcrumb, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "$msg");
                Intrinsics.checkNotNullParameter(scope, "scope");
                scope.setFingerprint(ak.p8_2.o(new String[]{AlertsCurrentBinding.formatTime(AlertsCurrentBinding.currentTime()), str, SentryLevel.INFO.name()}));
                Breadcrumb breadcrumb2 = new Breadcrumb();
                breadcrumb2.category = "Debug Info";
                breadcrumb2.level = SentryLevel.INFO;
                breadcrumb2.message = str;
                scope.addBreadcrumb(breadcrumb2, null);
                return;
        }
    }

    public DispatchTask(String str, int i) {
        this.kind = i;
        this.value = str;
    }
}
