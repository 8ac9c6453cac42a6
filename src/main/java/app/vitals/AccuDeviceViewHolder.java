/*
 * Wraps the root view of an ImageTextBinding row for AccuDevicesAdapter and does not keep the
 * binding itself.
 */
package app.vitals;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;

public final class AccuDeviceViewHolder extends RecyclerView.ViewHolder {
    public AccuDeviceViewHolder(ImageTextBinding binding) {
        super(binding.getRoot());
    }
}
