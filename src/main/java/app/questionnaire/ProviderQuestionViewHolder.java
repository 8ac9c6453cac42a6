/*
 * Row holder for the provider question list. It keeps the QuestionListRowBinding so
 * ProviderQuestionAdapter can set the row's text and click target.
 */
package app.questionnaire;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionListRowBinding;

public final class ProviderQuestionViewHolder extends RecyclerView.ViewHolder {
    public final QuestionListRowBinding binding;

    public ProviderQuestionViewHolder(QuestionListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
