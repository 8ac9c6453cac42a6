package questionnaire;

import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionsListFragment;

import java.util.ArrayList;
import java.util.Locale;

import app.questionnaire.ProviderQuestionAdapter;
import app.questionnaire.QuestionResponseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer and search bodies of the questionnaire picker (QuestionsListFragment). Kinds 0 and 1:
 * a socket event or a connection status change refreshes the hosting activity's monitoring view.
 * Kind 2: the debounced search text filters the questionnaires by title (case-insensitive; empty
 * text shows them all).
 */
public final class StateCallback implements Function1<Object, Unit> {
    public final QuestionsListFragment fragment;
    public final int kind;

    public StateCallback(QuestionsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
                fragment.updateActivityView();
                return Unit.INSTANCE;
            case 2: {
                String query = value == null ? "" : value.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList filtered = new ArrayList();
                for (Object item : QuestionResponseViewModel.selectedQuestions) {
                    String title = ((ProviderQuestionnaireResponse.InputData) item).getTitle();
                    if (query.isEmpty() || (title != null && title.toLowerCase(Locale.ROOT).contains(query))) {
                        filtered.add(item);
                    }
                }
                ProviderQuestionAdapter adapter = fragment.questionsAdapter;
                adapter.items = filtered;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("StateCallback kind " + kind);
        }
    }
}
