/*
 * Holds one row's binding and its own AppointmentItemData, which the adapter refills on every
 * bind, so a recycled row reuses the same object.
 */
package app.appointments;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppointmentBaseBinding;

public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
    public final AppointmentBaseBinding binding;
    public final AppointmentItemData rowData;

    public AppointmentViewHolder(AppointmentBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.rowData = new AppointmentItemData();
    }
}
