/*
 * Forwards a click on a right-side player row to the adapter's item listener, with the tag stored
 * on the binding's divider7 view. The index fixed at construction picks the code passed along: 0
 * sends 2, 1 sends 1 and any other index sends 3. Without a listener on the adapter the click is
 * ignored.
 */
package chat;

import android.view.View;
import android.widget.RelativeLayout;

import app.recycler.RowSelectionListener;

public final class PlayerClickListener implements View.OnClickListener {
    public final int index;
    public final ChatMessageAdapter owner;
    public final RightPlayerViewHolder holder;

    public PlayerClickListener(ChatMessageAdapter chatMessageAdapter, RightPlayerViewHolder rightPlayerViewHolder, int i) {
        this.index = i;
        this.owner = chatMessageAdapter;
        this.holder = rightPlayerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                RowSelectionListener listener = this.owner.itemListener;
                if (listener != null) {
                    // The tag is read at click time, so it follows the item the row is currently
                    // bound to.
                    Object tag = ((RelativeLayout) this.holder.binding.divider7).getTag();
                    listener.onRowSelected(2, tag);
                }
                return;
            }
            case 1: {
                RowSelectionListener listener = this.owner.itemListener;
                if (listener != null) {
                    Object tag = ((RelativeLayout) this.holder.binding.divider7).getTag();
                    listener.onRowSelected(1, tag);
                }
                return;
            }
            default: {
                RowSelectionListener listener = this.owner.itemListener;
                if (listener != null) {
                    Object tag = ((RelativeLayout) this.holder.binding.divider7).getTag();
                    listener.onRowSelected(3, tag);
                }
                return;
            }
        }
    }
}
