package app.questionnaire3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Last step of the questionnaire report load: the rows of a first page replace the report's rows,
 * the rows of a further page are appended; the displayed (grouped) list, its empty state and the
 * screen are then refreshed (dataChanged).
 */
public final class QuestionnairePageAppender implements Function1<Object, Unit> {
    public final QuestionnaireViewModel viewModel;

    public QuestionnairePageAppender(QuestionnaireViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object rows) {
        if (viewModel.page <= 1) {
            viewModel.allItems.clear();
        }
        if (rows instanceof List) {
            viewModel.allItems.addAll((List) rows);
        }
        viewModel.regroupItems();
        viewModel.updateEmptyState();
        viewModel.dataChanged.setValue(1);
        return Unit.INSTANCE;
    }
}
