package food.ui;

import androidx.recyclerview.widget.e2_2;

import app.databinding.ContactItemBinding;

/**
 * Row holder that keeps the item binding, with its root as the row view.
 */
public final class RecyclerHolder extends e2_2 {
    public final ContactItemBinding host;

    public RecyclerHolder(ContactItemBinding binding) {
        super(binding.root);
        this.host = binding;
    }
}
