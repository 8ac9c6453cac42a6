/*
 * Holds a question and answer row's binding, so the adapter sets its two texts without looking up
 * views.
 */
package app.questionnaire2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionAnswerBinding;

public final class QuestionAnswerViewHolder extends RecyclerView.ViewHolder {
    public final QuestionAnswerBinding binding;

    public QuestionAnswerViewHolder(QuestionAnswerBinding questionAnswerBinding) {
        super(questionAnswerBinding.getRoot());
        this.binding = questionAnswerBinding;
    }
}
