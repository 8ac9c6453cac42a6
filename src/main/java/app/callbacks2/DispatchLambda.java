package app.callbacks2;

import app.logging.Logger2;
import app.questionnaire3.QuestionnaireViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error steps of list loads, by kind. Kind 2, the questionnaire report (QuestionnaireViewModel):
 * the failure is logged and the rows already shown stay, with the empty state updated from them.
 * Other parts add their kinds (ui: 4, the all-alerts error message).
 */
public final class DispatchLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;

    public DispatchLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 2: {
                QuestionnaireViewModel viewModel = (QuestionnaireViewModel) owner;
                Logger2.logError("getQuestionnaireResponses error: ", value, "QuestionnaireViewModel");
                viewModel.updateEmptyState();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchLambda kind " + kind);
        }
    }
}
