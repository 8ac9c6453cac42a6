/*
 * Binds a screen that has a search field, a list, an included no-data layout and a progress
 * indicator, using an EncounterSearchViewModel and an EmptyView. Setters and LiveData callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, then refreshes only the views whose bits are set. The included no-data binding is
 * invalidated and executed together with this one, so the two stay in step.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import app.encounter.EncounterSearchViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;
import com.mdstelehealth.provider.R;

public final class ProviderListBinding extends SearchEmptyBinding {

    /**
     * Describes one include: the no_data_view layout sits inside the view at index 1, and its
     * binding is stored at index 4 of the 11-slot views array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the views array. Indices 0, 1, 2 and 4 have no entry here.
     */
    public static final SparseIntArray viewIds;
    @NonNull
    public final ProgressCircula progressBar;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"no_data_view"},
                new int[]{4}, new int[]{R.layout.no_data_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.base_status_bar, 5);
        viewIds.put(R.id.relativeSearch, 6);
        viewIds.put(R.id.edSearch, 7);
        viewIds.put(R.id.ivCloseSearch, 8);
        viewIds.put(R.id.txtSearch, 9);
        viewIds.put(R.id.rvProviderList, 10);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public ProviderListBinding(@NonNull View root) {
        this(root, mapViews(root));
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs
    private static Object[] mapViews(View root) {
        Object[] views = ViewDataBinding.mapBindings(root, 11, sIncludes, viewIds);
        BaseStatusBar baseStatusBar = (BaseStatusBar) views[5];
        RelativeLayout relativeSearch = (RelativeLayout) views[6];
        Object toolbar = views[3];
        if (toolbar != null) {
            ChatToolbarBinding.bind((View) toolbar);
        }
        return views;
    }

    /**
     * Slots 7, 4, 8, 10 and 9 are passed in the order of the base constructor's signature, not in
     * array order, so any change to that signature must be mirrored here.
     */
    private ProviderListBinding(View root, Object[] views) {
        super(null, root, (EditText) views[7], (NoDataBinding) views[4], (ImageView) views[8],
                (RecyclerView) views[10], (TextView) views[9]);
        // Registers the included no-data binding as a child of this one.
        setContainedBinding(noDataView);
        ((LinearLayout) views[0]).setTag(null);
        ((RelativeLayout) views[1]).setTag(null);
        progressBar = (ProgressCircula) views[2];
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                NoDataBinding changedNoDataView = (NoDataBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                MutableLiveData changedLoadingVisibility = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Integer viewModelLoadingVisibilityGet = null;
        MutableLiveData loadingVisibility = null;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0 ;
        }
        EmptyView emptyView = this.emptyView;
        EncounterSearchViewModel viewModel = this.viewModel;

        // Example: after setViewModel only bit 0x8 is set. Then 0x8 & 0x1A is nonzero, so the
        // progress bar is rebound to the new LiveData, while 0x8 & 0x14 is zero, so the empty view
        // is left alone.
        if ((dirtyFlags & (0x2L + 0x8L + 0x10L)) != 0) {
            if (viewModel != null) {
                // read viewModel.loadingVisibility
                loadingVisibility = viewModel.loadingVisibility;
            }
            // Re-registers local id 1 on the current LiveData. With a null view model, null is
            // passed here, leaving no LiveData observed under that id.
            updateLiveDataRegistration(1, loadingVisibility);
            if (loadingVisibility != null) {
                // read viewModel.loadingVisibility.getValue()
                viewModelLoadingVisibilityGet = (Integer) loadingVisibility.getValue();
            }
        }
        if ((dirtyFlags & (0x4L + 0x10L)) != 0) {
            noDataView.setEmptyView(emptyView);
        }
        if ((dirtyFlags & (0x2L + 0x8L + 0x10L)) != 0) {
            BindingAdapters.bindVisibility(progressBar, loadingVisibility);
        }
        // The included binding is executed on every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(noDataView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x10 alone selects both update branches in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        noDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setEmptyView(@Nullable EmptyView emptyView) {
        this.emptyView = emptyView;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable EncounterSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }


}
