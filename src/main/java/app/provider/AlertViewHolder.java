/*
 * Holds a swipe-card row's inflated binding with its root view, so the alerts adapter can reach
 * the row's views when filling it.
 */
package app.provider;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwipeCardBinding;

public final class AlertViewHolder extends RecyclerView.ViewHolder {

    public final SwipeCardBinding binding;

    public AlertViewHolder(SwipeCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
