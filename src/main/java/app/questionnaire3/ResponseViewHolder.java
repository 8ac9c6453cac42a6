/*
 * Holds the binding of one questionnaire response row so the adapter can fill either its header
 * views or its card views.
 */
package app.questionnaire3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionItemBindingBase;

public final class ResponseViewHolder extends RecyclerView.ViewHolder {

    public final QuestionItemBindingBase binding;

    public ResponseViewHolder(QuestionItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
