/*
 * Data binding whose root is a single RecyclerView; it takes a PatientListViewModel and hands the
 * model's adapter to the list. Bit 1 marks a new model and bit 2 a full rebind, and
 * executeBindings applies the adapter whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import com.mdstelehealth.provider.R;
import app.patients.PatientListViewModel;

public final class RecyclerItemBinding extends RecyclerViewBinding {
    public long mDirtyFlags;

    public RecyclerItemBinding(@NonNull View view) {
        // There is only one slot, because the root view is the RecyclerView itself and is cast
        // straight from slot 0.
        super(null, view, (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        super.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable PatientListViewModel patientListViewModel) {
        super.viewModel = patientListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of the property change, then schedules executeBindings to apply the
        // new model's adapter.
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PatientListViewModel model = super.viewModel;
        app.vitals.VitalOptionsAdapter adapter = null;
        // Masking with 3 leaves a nonzero value for a new model or a full rebind. With a null
        // model, null is passed to setAdapter.
        dirtyFlags &= 3L;
        if (dirtyFlags != 0L && model != null) {
            adapter = model.adapter;
        }

        if (dirtyFlags != 0L) {
            BindingAdapters.setAdapter(super.recyclerView, adapter);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only; setViewModel later adds bit 1.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so every change callback is ignored.
        return false;
    }

}
