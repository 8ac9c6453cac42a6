/*
 * Binds a provider search screen that has an included empty-state layout and a progress bar whose
 * visibility follows the view model's loadingVisibility LiveData. setEmptyView and setViewModel
 * store their variable, set a dirty bit and request a rebind, and a change in the observed
 * LiveData reaches onFieldChange and sets its own bit. executeBindings takes a snapshot of the
 * bits, pushes the empty view into the included binding, re-registers and applies loading
 * visibility, and then runs the included binding's pending work. hasPendingBindings and
 * invalidateAll treat the included binding as part of this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;

import app.encounter.EncounterSearchViewModel;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ProviderListBindingSw600dp extends SearchEmptyBinding {

    /**
     * Declares that the view at index 1 holds the no_data_view include, whose binding is stored in
     * slot 4 of the mapped array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"no_data_view"}, new int[]{4}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.base_status_bar, 5);
        sViewsWithIds.put(R.id.relativeSearch, 6);
        sViewsWithIds.put(R.id.edSearch, 7);
        sViewsWithIds.put(R.id.ivCloseSearch, 8);
        sViewsWithIds.put(R.id.txtSearch, 9);
        sViewsWithIds.put(R.id.rvProviderList, 10);
    }

    // variables
    public long mDirtyFlags = -1L;
    // views

    @NonNull
    public final ProgressCircula progressBar;

    public ProviderListBindingSw600dp(@NonNull View root) {
        // Of the slots 0 to 10, tagged views fill 0 to 2, sViewsWithIds fills 3 and 5 to 10, and
        // the include fills 4.
        this(root, ViewDataBinding.mapBindings(root, 11, sIncludes, sViewsWithIds));
    }

    private ProviderListBindingSw600dp(@NonNull View root, @NonNull Object[] bindings) {
        super(null, root, (EditText) bindings[7], (NoDataBinding) bindings[4], (ImageView) bindings[8], (RecyclerView) bindings[10],
                (TextView) bindings[9]);
        // The toolbar include is bound on its own view.
        Object toolbar = bindings[3];
        // This slot is null when the inflated layout has no toolbar view, and then no toolbar
        // binding is made.
        if (toolbar != null) {
            ChatToolbarBinding.bind((View) toolbar);
        }
        // Makes this binding the container of the included binding, so the include is driven from
        // here.
        ViewDataBinding noDataView = this.noDataView;
        if (noDataView != null) {
            setContainedBinding(noDataView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.progressBar = (ProgressCircula) bindings[2];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 1 is the LiveData that executeBindings registers, and local field 0 is
        // handled as the included binding.
        switch (localFieldId) {
            case 0:
                return doConsider(fieldId, (NoDataBinding) object);
            case 1:
                return doConsider(fieldId, (LiveData<Integer>) object);
            default:
                return false;
        }
    }

    /**
     * @return true if the field should be observed.
     */
    private boolean doConsider(int fieldId, NoDataBinding observable) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in neither mask of executeBindings, so it adds no work here beyond
                // the include's own executeBindingsOn.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if the field should be observed.
     */
    private boolean doConsider(int fieldId, LiveData<Integer> observable) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is part of the 0x1a mask, so the next pass reads the loading visibility
                // again.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setEmptyView(@Nullable EmptyView EmptyView) {
        this.emptyView = EmptyView;
        synchronized (this) {
            // Bit 0x4 falls only in the 0x14 mask, so the next pass pushes just the empty view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable EncounterSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls in 0x1a but not in 0x14, so replacing the view model re-registers
            // loadingVisibility without touching the empty view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 sits in both masks, so a full rebind refreshes the empty view and the
            // loading visibility, and the include is invalidated as well.
            mDirtyFlags = 0x10L;
        }
        noDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyView emptyView = this.emptyView;
        EncounterSearchViewModel viewModel = this.viewModel;
        // For example, after only setViewModel, dirtyFlags is 0x8. Then 0x8 & 0x14 is 0 and 0x8 &
        // 0x1a is 0x8, so only the loading block runs.
        long emptyViewDirtyFlags = 0x14L & dirtyFlags;
        long loadingDirtyFlags = dirtyFlags & 0x1aL;
        LiveData<Integer> viewModelLoadingVisibilityAndroidLiveDataGet = null;

        if (loadingDirtyFlags != 0) {
            // read viewModel.loadingVisibility
            if (viewModel != null) {
                viewModelLoadingVisibilityAndroidLiveDataGet = viewModel.loadingVisibility;
            }
            // Registering under local field 1 makes later value changes call onFieldChange. With a
            // null view model, null is registered.
            updateLiveDataRegistration(1, viewModelLoadingVisibilityAndroidLiveDataGet);

            if (viewModelLoadingVisibilityAndroidLiveDataGet != null) {
                Integer loadingVisibility = viewModelLoadingVisibilityAndroidLiveDataGet.getValue();
            }
        }
        if (emptyViewDirtyFlags != 0) {
            this.noDataView.setEmptyView(emptyView);
        }
        if (loadingDirtyFlags != 0) {
            // The adapter receives the LiveData itself, which may be null, not its value.
            BindingAdapters.bindVisibility(this.progressBar, viewModelLoadingVisibilityAndroidLiveDataGet);
        }
        // This runs after setEmptyView, so the include binds with the value just pushed.
        executeBindingsOn(noDataView);
    }
}
