package app.ui.appointments;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ServiceItemBinding2;

/**
 * Holds the row binding so that onBindViewHolder can reach the binding's views and bound item.
 */
public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {

    public final ServiceItemBinding2 binding;

    public ServiceItemViewHolder(ServiceItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
