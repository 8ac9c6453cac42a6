/*
 * Binds a RecyclerView to the adapter of the TenantsViewModel held in the base class's adapter
 * field. invalidateAll sets bit 2, and executeBindings takes and clears the flags. When bit 1 or 2
 * is set, it passes the view model's adapter to BindingAdapters.bindAdapter, or null if there is
 * no view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import com.mdstelehealth.provider.R;
import app.tenants.TenantListAdapter;
import app.tenants.TenantsViewModel;

public final class ItemRecyclerBinding extends RecyclerBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        TenantListAdapter tenantListAdapter = null;
        if ((flags & 3L) != 0L) {
            TenantsViewModel tenantsViewModel = this.adapter;
            if ((flags & 3L) != 0L && tenantsViewModel != null) {
                tenantListAdapter = tenantsViewModel.adapter;
            }
            BindingAdapters.bindAdapter(this.recyclerView, tenantListAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public ItemRecyclerBinding(View rootView) {
        // The layout has a single slot, the RecyclerView as the root, so slot 0 goes straight to
        // the base constructor.
        super(null, rootView, (RecyclerView) ViewDataBinding.mapBindings(rootView, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
