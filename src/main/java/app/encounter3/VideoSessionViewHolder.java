/*
 * Holds the video session row binding, giving the adapter direct access to its four label and
 * value text pairs.
 */
package app.encounter3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseItemBinding;

public final class VideoSessionViewHolder extends RecyclerView.ViewHolder {
    public final BaseItemBinding binding;

    public VideoSessionViewHolder(BaseItemBinding baseItemBinding) {
        super(baseItemBinding.getRoot());
        this.binding = baseItemBinding;
    }
}
