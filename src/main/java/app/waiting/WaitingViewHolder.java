package app.waiting;

import androidx.recyclerview.widget.e2_2;

import app.databinding.SwipeListItemBinding;

/**
 * Each holder builds its own WaitingRowViewModel and keeps it for as long as the holder lives.
 */
public final class WaitingViewHolder extends e2_2 {
    public final SwipeListItemBinding binding;
    public final WaitingRowViewModel itemHelper;

    public WaitingViewHolder(SwipeListItemBinding swipeListItemBinding) {
        super(swipeListItemBinding.e);
        this.binding = swipeListItemBinding;
        this.itemHelper = new WaitingRowViewModel();
    }
}
