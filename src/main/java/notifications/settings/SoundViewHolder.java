/*
 * Keeps the row's data binding next to the view holder, whose item view is that binding's root, so
 * the adapter can reach it directly.
 */
package notifications.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SoundItemBinding;

public final class SoundViewHolder extends RecyclerView.ViewHolder {

    public final SoundItemBinding binding;

    public SoundViewHolder(SoundItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

}
