/*
 * Pairs a sleep-stage row's BindingWrapper, whose container is the item view, with its owning
 * SleepDetailAdapter.
 */
package app.sleep;

import app.common.ChatHolder;
import app.databinding.BindingWrapper;

public final class SleepStageViewHolder extends ChatHolder {
    public final SleepDetailAdapter adapter;
    public final BindingWrapper binding;

    public SleepStageViewHolder(SleepDetailAdapter adapter, BindingWrapper binding) {
        super(binding.getContainer());
        this.adapter = adapter;
        this.binding = binding;
    }
}
