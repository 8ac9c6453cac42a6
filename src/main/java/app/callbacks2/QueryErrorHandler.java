package app.callbacks2;

import android.view.View;

import app.logging.Logger2;
import app.questionnaire.QuestionResponseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error steps of the questionnaire response loads (QuestionResponseViewModel), by kind: 0 the
 * provider questionnaire list, 1 a patient's responses. The failure is logged; for 1 the progress
 * and the refresh spinner are stopped, the rows already shown stay.
 */
public final class QueryErrorHandler implements Function1<Object, Unit> {
    public final int kind;
    public final QuestionResponseViewModel viewModel;

    public QueryErrorHandler(int kind, QuestionResponseViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object error) {
        switch (kind) {
            case 0:
                Logger2.logError("getFeedbackQuestionnaires error: ", error, "QuestionResponseViewModel");
                return Unit.INSTANCE;
            case 1:
                Logger2.logError("getPatientForms error: ", error, "QuestionResponseViewModel");
                viewModel.records.setValue(View.GONE);
                viewModel.isLoading.set(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("QueryErrorHandler kind " + kind);
        }
    }
}
