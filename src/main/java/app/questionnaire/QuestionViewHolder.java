/*
 * Row holder for the questionnaire response list. It keeps the InfoRowBinding so
 * QuestionListAdapter can fill the row's label lines.
 */
package app.questionnaire;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoRowBinding;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final InfoRowBinding binding;

    public QuestionViewHolder(InfoRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
