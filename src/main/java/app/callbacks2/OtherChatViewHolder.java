/*
 * Holds one inflated chat row binding plus a per-row ActivityItem that the adapter refills on
 * every bind and that carries the row's query subscription.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatItemBinding;

public final class OtherChatViewHolder extends RecyclerView.ViewHolder {
    public final ChatItemBinding binding;
    public final ActivityItem rowState;

    public OtherChatViewHolder(ChatItemBinding chatItemBinding) {
        super(chatItemBinding.getRoot());
        this.binding = chatItemBinding;
        this.rowState = new ActivityItem();
    }
}
