/*
 * Keeps a settings row's ProviderSettingsBinding beside its root view, so ProviderSettingsAdapter
 * can set titles, images and the background when binding a position.
 */
package app.provider;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProviderSettingsBinding;

public final class ProviderSettingsViewHolder extends RecyclerView.ViewHolder {
    public final ProviderSettingsBinding binding;

    public ProviderSettingsViewHolder(ProviderSettingsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
