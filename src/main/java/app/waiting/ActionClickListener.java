/*
 * A click listener for the action buttons of a swipeable waiting-list row; mode picks which action
 * code is reported. Every mode first closes the row's swipe layout, then passes the code and the
 * row position to the adapter's callbacks if they are set.
 */
package app.waiting;

import android.view.View;

import app.databinding.SwipeListItemBinding;
import app.recycler.RowSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final SwipeListItemBinding binding;
    public final WaitingListAdapter owner;
    /**
     * Captured when the listener is created, so it reports the position from binding time, not the
     * row's current adapter position.
     */
    public final int position;

    public ActionClickListener(SwipeListItemBinding swipeListItemBinding, WaitingListAdapter waitingListAdapter, int i, int i2) {
        this.mode = i2;
        this.binding = swipeListItemBinding;
        this.owner = waitingListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes by mode: 0 sends 1, 1 sends 3, and any other value sends 2. If callbacks is null,
        // the click only closes the swipe layout.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.binding.swipeLayout.close();
                RowSelectionListener rowSelectionListener = this.owner.callbacks;
                if (rowSelectionListener != null) {
                    rowSelectionListener.onRowSelected(1, this.position);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.binding.swipeLayout.close();
                RowSelectionListener rowSelectionListener2 = this.owner.callbacks;
                if (rowSelectionListener2 != null) {
                    rowSelectionListener2.onRowSelected(3, this.position);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.binding.swipeLayout.close();
                RowSelectionListener rowSelectionListener3 = this.owner.callbacks;
                if (rowSelectionListener3 != null) {
                    rowSelectionListener3.onRowSelected(2, this.position);
                    return;
                }
                return;
        }
    }
}
