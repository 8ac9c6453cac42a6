/*
 * Forwards a click on a left-side player row to the adapter's item listener, passing the tag
 * stored on the binding's divider5 view. Index 0 reports code 2 and any other index reports 3.
 * Nothing happens when the adapter has no listener.
 */
package chat;

import android.view.View;
import android.widget.RelativeLayout;

import app.recycler.RowSelectionListener;

public final class LeftPlayerClickListener implements View.OnClickListener {
    public final int index;
    public final ChatMessageAdapter adapter;
    public final LeftPlayerViewHolder holder;

    public LeftPlayerClickListener(ChatMessageAdapter chatMessageAdapter, LeftPlayerViewHolder leftPlayerViewHolder, int i) {
        this.index = i;
        this.adapter = chatMessageAdapter;
        this.holder = leftPlayerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                RowSelectionListener listener = this.adapter.itemListener;
                if (listener != null) {
                    // The tag is read at click time, so it reflects whatever the row was last
                    // bound with.
                    Object tag = ((RelativeLayout) this.holder.binding.divider5).getTag();
                    listener.onRowSelected(2, tag);
                }
                return;
            }
            default: {
                RowSelectionListener listener = this.adapter.itemListener;
                if (listener != null) {
                    Object tag = ((RelativeLayout) this.holder.binding.divider5).getTag();
                    listener.onRowSelected(3, tag);
                }
                return;
            }
        }
    }
}
