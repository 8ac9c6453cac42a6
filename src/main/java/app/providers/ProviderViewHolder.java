/*
 * Keeps a provider row's binding alongside its root view, so ProviderListAdapter rebinds the row
 * through the binding.
 */
package app.providers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProviderListRowBinding;

public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final ProviderListRowBinding binding;

    public ProviderViewHolder(ProviderListRowBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

}
