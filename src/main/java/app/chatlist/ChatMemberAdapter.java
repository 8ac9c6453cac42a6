/*
 * RecyclerView row holder whose item view is the root of an ItemTimerBinding; it keeps that
 * binding and its own CallItem for the row.
 */
package app.chatlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTimerBinding;

public final class ChatMemberAdapter extends RecyclerView.ViewHolder {
    public final ItemTimerBinding itemBinding;
    public final CallItem clickHandler = new CallItem();

    public ChatMemberAdapter(ItemTimerBinding itemTimerBinding) {
        super(itemTimerBinding.getRoot());
        this.itemBinding = itemTimerBinding;
    }
}
