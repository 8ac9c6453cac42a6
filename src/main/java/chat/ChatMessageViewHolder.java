/*
 * Row holder that keeps a call-log row binding and hands its root view to ChatHolder.
 */
package chat;

import app.common.ChatHolder;

import app.databinding.CallLogRowBinding;

public final class ChatMessageViewHolder extends ChatHolder {
    public final CallLogRowBinding binding;

    public ChatMessageViewHolder(CallLogRowBinding callLogRowBinding) {
        super(callLogRowBinding.getRoot());
        this.binding = callLogRowBinding;
    }
}
