package app.questionnaire;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Last step of the provider questionnaire list load: the list becomes the shared questionnaire list
 * the response filter and the questionnaire picker show (QuestionResponseViewModel.selectedQuestions).
 */
public final class QuestionsLoadConsumer implements Function1<Object, Unit> {
    public static final QuestionsLoadConsumer INSTANCE = new QuestionsLoadConsumer();

    @Override
    public Unit invoke(Object rows) {
        if (rows instanceof List) {
            QuestionResponseViewModel.selectedQuestions.clear();
            QuestionResponseViewModel.selectedQuestions.addAll((List) rows);
        }
        return Unit.INSTANCE;
    }
}
