/*
 * Row holder for the right-side player layout. It keeps its adapter and its VitalsBinding, whose
 * rootLayout becomes the item view, and PlayerClickListener reads this binding.
 */
package chat;

import app.common.ChatHolder;

import app.databinding.VitalsBinding;

public final class RightPlayerViewHolder extends ChatHolder {
    public final VitalsBinding binding;
    public final ChatMessageAdapter adapter;

    public RightPlayerViewHolder(ChatMessageAdapter chatMessageAdapter, VitalsBinding vitalsBinding) {
        super(vitalsBinding.rootLayout);
        this.adapter = chatMessageAdapter;
        this.binding = vitalsBinding;
    }
}
