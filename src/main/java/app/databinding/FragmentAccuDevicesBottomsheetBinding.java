/*
 * Binds a layout whose root is a RecyclerView, giving it the adapter held in a
 * CompositeViewModel's stateHolder. The constructor marks a full rebind, and executeBindings then
 * reads the view model and hands the adapter to BindingAdapters.setAdapter whenever bit 0x1 or 0x2
 * is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import app.vitals.AccuDevicesAdapter;
import app.vitals.CompositeViewModel;
import com.mdstelehealth.provider.R;

public final class FragmentAccuDevicesBottomsheetBinding extends AbstractRecyclerBinding {

    public long dirtyFlags = -1L;

    public FragmentAccuDevicesBottomsheetBinding(View view) {
        // There is one slot and no id map, because the root found at slot 0 is the list itself.
        this(view, ViewDataBinding.mapBindings(view, 1, null, null));
    }

    private FragmentAccuDevicesBottomsheetBinding(View view, Object[] views2) {
        super(null, view, (RecyclerView) views2[0]);

        rvList.setTag(null);

        // Stores this binding on the list so the library can find it from the view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        CompositeViewModel viewModel = this.mViewModel;

        AccuDevicesAdapter viewModelStateHolder = null;

        boolean DataisNotNull0 = false;
        boolean DataisNotNull1 = false;

        // Mask 0x3 joins 0x2, which invalidateAll sets, with 0x1, which nothing in this class
        // sets; after construction 0x2 & 0x3 = 0x2, so the adapter is read.
        DataisNotNull1 = (dirtyFlags & 0x3L) != 0L;
        if (DataisNotNull1) {

            // With no view model the adapter stays null, and that null is what reaches setAdapter
            // below.
            DataisNotNull0 = viewModel != null;
            if (DataisNotNull0) {
                viewModelStateHolder = viewModel.stateHolder;
            }
        }

        DataisNotNull1 = (dirtyFlags & 0x3L) != 0L;
        if (DataisNotNull1) {
            BindingAdapters.setAdapter(rvList, viewModelStateHolder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind is a single bit here, so any later pass that sees it reapplies the
            // adapter.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int objectId, Object object) {
        // No observables are registered, so change notices never schedule a pass.
        switch (localFieldId) {
        }
        return false;
    }

}
