/*
 * Holds one RecyclerView row built from a two-text data binding, and keeps the binding so its
 * views can be set without further lookups.
 */
package chattemplate;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractLinearTwoTextBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final AbstractLinearTwoTextBinding binding;

    public RowViewHolder(AbstractLinearTwoTextBinding abstractLinearTwoTextBinding) {
        super(abstractLinearTwoTextBinding.getRoot());
        this.binding = abstractLinearTwoTextBinding;
    }
}
