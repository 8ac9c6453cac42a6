/*
 * Binds a layout whose only mapped view is a RecyclerView: executeBindings reads the adapter from
 * the bound AppointmentsViewModel and passes it to BindingAdapters.bindAdapter when dirty bit 1 or
 * 2 is set. The flags are read and cleared under the instance lock, so a change raised during a
 * rebind is kept for the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import app.ui.appointments.AppointmentsViewModel;
import app.ui.appointments.ServiceItemAdapter;

import com.mdstelehealth.provider.R;

public final class ListBinding extends NotesListBinding {
    public long mDirtyFlags;

    public ListBinding(View view) {
        // mapBindings collects one view, and slot 0 is the RecyclerView passed up as recycler.
        super(null, view, (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.recycler.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ServiceItemAdapter serviceItemAdapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppointmentsViewModel appointmentsViewModel = this.adapter;
        // Mask 3 tests bit 2, set by invalidateAll, and bit 1. After construction the flags are 2,
        // and 2 & 3 = 2, so the adapter is bound once, or set to null when no view model is bound.
        long adapterChanged = dirtyFlags & 3;
        if (adapterChanged != 0 && appointmentsViewModel != null) {
            serviceItemAdapter = appointmentsViewModel.adapter;
        } else {
            serviceItemAdapter = null;
        }
        if (adapterChanged != 0) {
            BindingAdapters.bindAdapter(this.recycler, serviceItemAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
