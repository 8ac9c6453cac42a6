/*
 * Holds a tenant row's data binding together with its root view, so the adapter can restyle and
 * rebind the row each time it is reused.
 */
package app.tenants;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TenantsBottomsheetListRowBinding;

public final class TenantViewHolder extends RecyclerView.ViewHolder {
    public final TenantsBottomsheetListRowBinding binding;

    public TenantViewHolder(TenantsBottomsheetListRowBinding customerItemBinding2) {
        super(customerItemBinding2.getRoot());
        this.binding = customerItemBinding2;
    }
}
