/*
 * Holds a HeaderBinding row and keeps the binding, so BleDevicesAdapter can set its title, image
 * and button when it binds the row.
 */
package app.vitals;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;

public final class BleDeviceViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public BleDeviceViewHolder(HeaderBinding headerBinding) {
        super(headerBinding.getRoot());
        this.binding = headerBinding;
    }
}
