/*
 * Wraps a ContactItemBinding as a RecyclerView row holder: the binding's root becomes the item
 * view, and the binding is kept in host.
 */
package food.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContactItemBinding;

public final class RecyclerHolder extends RecyclerView.ViewHolder {
    public final ContactItemBinding host;

    public RecyclerHolder(ContactItemBinding binding) {
        super(binding.getRoot());
        this.host = binding;
    }
}
