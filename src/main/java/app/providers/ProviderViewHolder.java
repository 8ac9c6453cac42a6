package app.providers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProviderItemBinding2;

/**
 * Holds the provider row binding so binding happens without repeated view lookups.
 */
public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final ProviderItemBinding2 binding;

    public ProviderViewHolder(ProviderItemBinding2 binding){
        super(binding.getRoot());
        this.binding = binding;
    }

}
