/*
 * Keeps the TitleMessageLayoutBinding of one template row for NoteTemplateAdapter; the binding's
 * root view serves as the item view.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleMessageLayoutBinding;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {

    public final TitleMessageLayoutBinding binding;

    public TemplateViewHolder(TitleMessageLayoutBinding titleMessageLayoutBinding) {
        super(titleMessageLayoutBinding.getRoot());
        this.binding = titleMessageLayoutBinding;
    }
}
