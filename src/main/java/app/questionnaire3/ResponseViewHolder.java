package app.questionnaire3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionListDesignMoreBinding;

/**
 * Holds the binding for one questionnaire response row.
 */
public final class ResponseViewHolder extends RecyclerView.ViewHolder {

    public final QuestionListDesignMoreBinding binding;

    public ResponseViewHolder(QuestionListDesignMoreBinding binding) {
        // binding.e is passed as the row view.
        super(binding.e);
        this.binding = binding;
    }

}
