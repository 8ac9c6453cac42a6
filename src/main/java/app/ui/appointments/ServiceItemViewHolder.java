/*
 * View holder that keeps the inflated row binding, with its root as the item view, so the adapter
 * can reach the row's views and data binding when binding an item.
 */
package app.ui.appointments;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppointmentsServiceBottomsheetListRowBinding;

public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {

    public final AppointmentsServiceBottomsheetListRowBinding binding;

    public ServiceItemViewHolder(AppointmentsServiceBottomsheetListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
