/*
 * View holder whose item view is the root of an ItemDeviceBinding; it keeps the binding so the
 * adapter can set row variables.
 */
package app.vitals;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDeviceBinding;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final ItemDeviceBinding binding;

    public DeviceViewHolder(ItemDeviceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
