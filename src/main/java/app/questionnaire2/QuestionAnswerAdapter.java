/*
 * Shows a questionnaire's question and answer pairs in a RecyclerView, one row per entry of the
 * list given at construction. Each row's binding is kept in a QuestionAnswerViewHolder and
 * refilled on every bind, with empty text for missing values.
 */
package app.questionnaire2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionAnswerBinding;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.mdstelehealth.provider.R;

import java.util.List;

public final class QuestionAnswerAdapter extends RecyclerView.Adapter<QuestionAnswerViewHolder> {
    /**
     * Held as given; row count and contents follow this list, so a change to it shows only after
     * the adapter is notified.
     */
    public final List<QuestionnaireResponse.InputData.QuestionsData> questions;

    public QuestionAnswerAdapter(List<QuestionnaireResponse.InputData.QuestionsData> list) {
        this.questions = list;
    }

    @Override
    public final QuestionAnswerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each new row comes from row_question_answer, inflated for this parent through
        // Logger2.inflate; the holder keeps the binding so later binds need no view lookups.
        QuestionAnswerBinding inflate = (QuestionAnswerBinding) Logger2.inflate(viewGroup, "parent", R.layout.row_question_answer, viewGroup, false, "inflate(\n            lay…, parent, false\n        )");
        return new QuestionAnswerViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(QuestionAnswerViewHolder questionAnswerViewHolder, int i) {
        Intrinsics.checkNotNullParameter(questionAnswerViewHolder, "holder");
        // The position comes from the RecyclerView and stays below getItemCount, so get stays in
        // range.
        QuestionnaireResponse.InputData.QuestionsData questionsData = (QuestionnaireResponse.InputData.QuestionsData) this.questions.get(i);
        // Null or empty text clears the view, so a recycled row does not keep the
        // text from the item it showed before.
        if (!(questionsData.getTitle() == null || questionsData.getTitle().length() == 0)) {
            questionAnswerViewHolder.binding.questionView.setText(questionsData.getTitle());
        } else {
            questionAnswerViewHolder.binding.questionView.setText("");
        }
        // Same rule for the answer: a missing answer clears whatever text the recycled view
        // already has.
        if (!(questionsData.getAnswer() == null || questionsData.getAnswer().length() == 0)) {
            questionAnswerViewHolder.binding.answerView.setText(questionsData.getAnswer());
        } else {
            questionAnswerViewHolder.binding.answerView.setText("");
        }
    }

    @Override
    public final int getItemCount() {
        // The count is the list's current size, so an empty list shows no rows.
        return this.questions.size();
    }
}
