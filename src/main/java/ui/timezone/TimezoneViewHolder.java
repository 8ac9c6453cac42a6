package ui.timezone;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBinding2;

/**
 * Keeps the binding so the adapter can set the row title without another view lookup.
 */
public final class TimezoneViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBinding2 binding;

    public TimezoneViewHolder(SingleTextBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
