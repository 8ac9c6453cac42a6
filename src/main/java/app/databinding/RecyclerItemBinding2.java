package app.databinding;

import android.view.View;

import androidx.databinding.w_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import patients.PatientListAdapter;
import patients.PatientListViewModel;

import com.mdstelehealth.provider.R;

/**
 * Binds the patient list adapter to the RecyclerView. Bit 0x1 is the view model and bit 0x2 a full
 * rebind.
 */
public final class RecyclerItemBinding2 extends RecyclerViewBinding {

    public long dirtyFlags = -1;

    public RecyclerItemBinding2(View root) {
        // The binding has a single view, the RecyclerView at index 0.
        super(null, root, (RecyclerView) w_2.B(root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        this.w();
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.E();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean C(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setViewModel(PatientListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 48.
        c(48);
        this.E();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PatientListViewModel viewModel = this.viewModel;
        PatientListAdapter viewModelAdapter = null;
        // With no view model the adapter stays null, and null is passed to bindAdapter.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            viewModelAdapter = viewModel.adapter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter);
        }
    }
}
