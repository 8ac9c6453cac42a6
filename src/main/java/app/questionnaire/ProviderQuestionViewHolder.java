package app.questionnaire;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RelativeTextBinding2;

/**
 * Holds one provider question row; the binding's root becomes the item view.
 */
public final class ProviderQuestionViewHolder extends RecyclerView.ViewHolder {
    public final RelativeTextBinding2 binding;

    public ProviderQuestionViewHolder(RelativeTextBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
