/*
 * Keeps a provider row's data binding and passes its root view to RecyclerView as the item view.
 */
package patients;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowItemPatientsProviderBinding;

public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final RowItemPatientsProviderBinding binding;

    public ProviderViewHolder(RowItemPatientsProviderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
