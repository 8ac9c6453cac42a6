/*
 * Wraps a BindingWrapper and hands its container view to RecyclerView as the row's item view.
 */
package ui.unitmeasurement;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingWrapper;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final BindingWrapper binding;

    public RowViewHolder(BindingWrapper binding) {

        super(binding.getContainer());
        this.binding = binding;
    }

}
