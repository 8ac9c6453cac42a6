package app.tenants;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CustomerItemBinding2;

/**
 * Holds the row binding so onBindViewHolder can reach its views without looking them up again.
 */
public final class TenantViewHolder extends RecyclerView.ViewHolder {
    public final CustomerItemBinding2 binding;

    public TenantViewHolder(CustomerItemBinding2 customerItemBinding2) {
        super(customerItemBinding2.getRoot());
        this.binding = customerItemBinding2;
    }
}
