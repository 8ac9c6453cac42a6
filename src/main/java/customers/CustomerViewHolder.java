/*
 * Keeps a customer row's data binding and passes its root view to RecyclerView as the item view.
 */
package customers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CustomerItemBinding;

public final class CustomerViewHolder extends RecyclerView.ViewHolder {
    public final CustomerItemBinding binding;

    public CustomerViewHolder(CustomerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
