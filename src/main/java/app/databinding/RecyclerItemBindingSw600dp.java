/*
 * Pushes a PatientListViewModel's adapter into the layout's only RecyclerView. setViewModel and
 * invalidateAll set dirty bits and request a rebind; executeBindings then reads the adapter and
 * hands it to bindAdapter. Nothing is observed, so a new adapter on the same model is shown only
 * after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import app.patients.PatientListViewModel;

import com.mdstelehealth.provider.R;

public final class RecyclerItemBindingSw600dp extends RecyclerViewBinding {

    public long dirtyFlags = -1;

    public RecyclerItemBindingSw600dp(View root) {
        // One slot, the RecyclerView, found by its binding tag.
        super(null, root, (RecyclerView) ViewDataBinding.mapBindings(root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit and setViewModel sets 0x1; either one passes the 0x3
            // mask.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setViewModel(PatientListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PatientListViewModel viewModel = this.viewModel;
        app.vitals.VitalOptionsAdapter viewModelAdapter = null;
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            // A null model means a null adapter is passed to bindAdapter.
            viewModelAdapter = viewModel.adapter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter);
        }
    }
}
