package patients;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileItemBinding2;

/**
 * Holder for one provider row; its root view comes from the binding's field e.
 */
public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final ProfileItemBinding2 binding;

    public ProviderViewHolder(ProfileItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
