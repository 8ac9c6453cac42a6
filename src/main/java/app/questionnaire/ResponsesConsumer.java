package app.questionnaire;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Last step of a patient's questionnaire responses load: the responses become the list's rows
 * (and the shared response list), the progress is hidden and the refresh spinner stopped.
 */
public final class ResponsesConsumer implements Function1<Object, Unit> {
    public final QuestionResponseViewModel viewModel;

    public ResponsesConsumer(QuestionResponseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object rows) {
        ArrayList items = rows instanceof List ? new ArrayList((List) rows) : new ArrayList();
        QuestionResponseViewModel.questions.clear();
        QuestionResponseViewModel.questions.addAll(items);
        viewModel.adapter.items = items;
        viewModel.adapter.notifyDataSetChanged();
        viewModel.records.setValue(View.GONE);
        viewModel.isLoading.set(false);
        return Unit.INSTANCE;
    }
}
