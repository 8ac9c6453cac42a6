/*
 * Binds a home header whose only input is a HomeHeaderState view model. setViewModel stores it,
 * sets bit 0x1 and asks for a rebind; executeBindings then hands the view model's adapter field to
 * the RecyclerView through BindingAdapters.setAdapter. The view model is not registered for change
 * notifications, so a new adapter assigned inside it reaches the list only when setViewModel or
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import health.progress.HealthProgressAdapter;
import health.progress.HomeHeaderState;

public final class HomeHeaderBinding extends FabListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // pending-change bits; all set until the first bind
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 (the root ConstraintLayout) and slot 1 (the RecyclerView) have no id entry; both
        // of their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.rvHeaderHome, 2);
        sViewsWithIds.put(R.id.ivPreference, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivAddVitalsMobile, 5);
        sViewsWithIds.put(R.id.detailHeader, 6);
        sViewsWithIds.put(R.id.tvLeftTitle, 7);
        sViewsWithIds.put(R.id.tvRightTitle, 8);
        sViewsWithIds.put(R.id.ivAddVitals, 9);
        sViewsWithIds.put(R.id.tvAddFitnessVitals, 10);
        sViewsWithIds.put(R.id.efbAddVital, 11);
        sViewsWithIds.put(R.id.separatorView, 12);
        sViewsWithIds.put(R.id.healthContainer, 13);
    }

    public HomeHeaderBinding(View root) {
        // The count 14 is one more than the highest slot, 13 for healthContainer.
        this(root, mapBindings(root, 14, null, sViewsWithIds));
    }
    private HomeHeaderBinding(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (ExtendedFloatingActionButton) bindings[11]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (View) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it
                // together with the view-model bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(HomeHeaderState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable slot is ever registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthProgressAdapter viewModelAdapter = null;
        HomeHeaderState viewModel = this.viewModel;
        // With a null view model the adapter stays null, and null is still passed to setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelAdapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setViewModel(state) sets 0x1. Since 0x1 & 0x3 is nonzero, state.adapter is
            // read and given to recyclerView on the next bind.
            BindingAdapters.setAdapter(this.recyclerView, viewModelAdapter);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
