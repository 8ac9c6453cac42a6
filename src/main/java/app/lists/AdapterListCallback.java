package app.lists;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a list adapter in step with the observable list it shows: every change of the list is
 * passed on to the adapter as the matching notify call (kind 1: the dashboard items that can be
 * added, kind 2: the items already added; both act alike).
 */
public final class AdapterListCallback extends ObservableList.OnListChangedCallback<ObservableList<Object>> {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public AdapterListCallback(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(ObservableList<Object> sender) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(ObservableList<Object> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeInserted(ObservableList<Object> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            adapter.notifyItemMoved(fromPosition + i, toPosition + i);
        }
    }

    @Override
    public final void onItemRangeRemoved(ObservableList<Object> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
