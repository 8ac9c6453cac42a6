package health.progress;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the reordered list's adapter that one row went from fromPosition to toPosition; run by
 * DashboardReorderCallback after it moved the row with the list callbacks detached.
 */
public final class ItemMovedAction {
    public final RecyclerView.Adapter adapter;
    public final int fromPosition;
    public final int toPosition;

    public ItemMovedAction(RecyclerView.Adapter adapter, int fromPosition, int toPosition) {
        this.adapter = adapter;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    public final void invoke() {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
