package app.common;

import android.view.View;

import chat.ChatMessageAdapter;
import app.recycler.RowSelectionListener;

/**
 * A chat message row's click: the adapter's row listener gets the action with the message the view
 * is tagged with. Kind 6, the received message bubble (divider5): action 1, as the sent bubble's
 * (PlayerClickListener kind 1).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatMessageAdapter adapter;

    public ActionClickListener(int kind, ChatMessageAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        RowSelectionListener listener = adapter.itemListener;
        if (listener != null) {
            listener.onRowSelected(1, view.getTag());
        }
    }
}
