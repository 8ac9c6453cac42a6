/*
 * Wraps one inflated SwipeCardBinding row so the adapter can reach its views through the public
 * binding field.
 */
package app.alerts;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwipeCardBinding;

public final class AlertViewHolder extends RecyclerView.ViewHolder {
    public final SwipeCardBinding binding;

    public AlertViewHolder(SwipeCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
