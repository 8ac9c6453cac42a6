/*
 * Keeps a location row's binding with its root view so LocationAdapter can set the location when
 * the row is reused.
 */
package app.location;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractLocationItemBinding;

public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public final AbstractLocationItemBinding binding;

    public LocationViewHolder(AbstractLocationItemBinding dataBinding) {
        super(dataBinding.getRoot());
        this.binding = dataBinding;
    }
}
