package questionnaire;

import android.view.View;

import app.questionnaire.QuestionListAdapter;

import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer body of the records state (the list's progress visibility) on the two-pane layout:
 * once loading ends (GONE) and rows exist, the first response is selected and its details are
 * shown in the detail pane beside the list.
 */
public final class RecordsObserver implements Function1<Object, Unit> {
    public final QuestionResponseFragment fragment;

    public RecordsObserver(QuestionResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof Integer && (Integer) value == View.GONE && fragment.viewModel != null) {
            QuestionListAdapter adapter = fragment.viewModel.adapter;
            if (adapter != null && adapter.getItemCount() > 0) {
                int position = adapter.selectedPosition >= 0 ? adapter.selectedPosition : 0;
                fragment.setSelectedPosition(position);
                QuestionResponseFragment.redirectQuestionDetailFragment(fragment, position);
            }
        }
        return Unit.INSTANCE;
    }
}
