/*
 * A RecyclerView holder for one swipeable waiting-list row. It keeps the row binding and a
 * WaitingRowViewModel created for this holder, and hands the binding's root view to the base
 * holder.
 */
package app.waiting;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.SwipeListItemBinding;

public final class WaitingViewHolder extends ViewHolder {
    public final SwipeListItemBinding binding;
    public final WaitingRowViewModel itemHelper;

    public WaitingViewHolder(SwipeListItemBinding swipeListItemBinding) {
        super(swipeListItemBinding.getRoot());
        this.binding = swipeListItemBinding;
        this.itemHelper = new WaitingRowViewModel();
    }
}
