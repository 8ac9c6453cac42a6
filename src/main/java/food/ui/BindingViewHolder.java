/*
 * Recycler view holder that keeps a row's generated binding and uses that binding's root view as
 * the holder's item view.
 */
package food.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RelativeTextBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final RelativeTextBinding binding;

    public BindingViewHolder(RelativeTextBinding relativeTextBinding) {
        super(relativeTextBinding.getRoot());
        binding = relativeTextBinding;
    }
}
