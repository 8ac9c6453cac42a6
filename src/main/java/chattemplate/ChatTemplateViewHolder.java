package chattemplate;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractLinearTwoTextBinding;

/** One row of the chat template list (chat_template_list_row): the template's title and text. */
public final class ChatTemplateViewHolder extends RecyclerView.ViewHolder {
    public final AbstractLinearTwoTextBinding binding;

    public ChatTemplateViewHolder(AbstractLinearTwoTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
