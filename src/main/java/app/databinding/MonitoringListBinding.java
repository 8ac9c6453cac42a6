/*
 * Binds a monitoring list screen to a MonitoringViewModel and an EmptyView with the same
 * dirty-flag scheme: setters and observer callbacks OR bits into mDirtyFlags, and executeBindings
 * takes and clears them, re-reading only the model members whose masks are hit. It drives the
 * progress view from progressVisibility, the recycler adapter from noteAdapter and the refresh
 * indicator from emptyState. It then flushes the two included bindings, the layout_monitoring one
 * and the no-data one. onRefresh, the RefreshCallback method, calls reload on the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import app.ui.callbacks.AdapterData;
import app.ui.callbacks.MonitoringViewModel;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class MonitoringListBinding extends EmptyRefreshBindingBase implements RefreshCallback  {

    /**
     * Two included layouts: layout_monitoring sits inside the root at slot 0 and is stored at slot
     * 5, and no_data_view sits inside slot 2 and is stored at slot 6.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIds;
    /* flag mapping
        flag 0 (0x1L): listModel.progressVisibility
        flag 1 (0x2L): listModel.emptyState
        flag 2 (0x4L): recyclerBinding
        flag 3 (0x8L): emptyViewBinding
        flag 4 (0x10L): emptyView
        flag 5 (0x20L): listModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The slot 4 progress view, fed the progressVisibility LiveData through setProgressVisibility.
     */
    public final ProgressCircula mboundView4;
    // listener fields
    public final RefreshListener refreshListener;

    static {
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[] {"layout_monitoring"},
                new int[] {5},
                new int[] {R.layout.layout_monitoring});
        INCLUDES.setIncludes(2,
                new String[] {"no_data_view"},
                new int[] {6},
                new int[] {R.layout.no_data_view});
        viewIds = new SparseIntArray();
        // mapBindings finds R.id.view by id and places it in slot 7.
        viewIds.put(R.id.view, 7);
    }

    public MonitoringListBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, INCLUDES, viewIds));
    }

    private MonitoringListBinding(View root, Object[] bindings) {
        super(null, root
                , (NoDataBinding) bindings[6]
                , (MonitoringBinding) bindings[5]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                );
        if ((emptyViewBinding) != null) {
            setContainedBinding(emptyViewBinding);
        }
        if ((recyclerBinding) != null) {
            setContainedBinding(recyclerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.mboundView4 = (ProgressCircula) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        refreshListener = new RefreshListener(this, 1, 5);
        // Comes after every field is assigned, since the first full rebind reads mboundView4 and
        // refreshListener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 is inside every mask executeBindings tests, so this value alone forces a full
            // pass; both included bindings are invalidated too, because their flags are kept
            // apart.
            mDirtyFlags = 0x40L;
        }
        recyclerBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings flushes both.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setEmptyView(EmptyView EmptyView) {
        this.emptyView = EmptyView;
        synchronized(this) {
            // 0x10 is tested only by the 0x50 mask, so a new EmptyView skips the model reads and
            // only reaches the no-data binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setListModel(MonitoringViewModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            // 0x20 lies in the 0x61, 0x62 and 0x60 masks, so a new model re-reads
            // progressVisibility, emptyState and noteAdapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slots: 0 is progressVisibility, 1 is emptyState, 2 is the layout_monitoring binding and
        // 3 is the no-data binding; unknown slots return false, and each handler marks its bit
        // only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeListModelStateData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeListModelRefreshingFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecyclerViewBinding((MonitoringBinding) object, fieldId);
            case 3 :
                return onChangeEmptyViewRecyclerBinding((NoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelStateData(androidx.lifecycle.MutableLiveData ListModelStateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRefreshingFlag(ObservableBoolean ListModelRefreshingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerViewBinding(MonitoringBinding RecyclerViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewRecyclerBinding(NoDataBinding EmptyViewRecyclerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapped under the lock so bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyView EmptyView = emptyView;
        MonitoringViewModel ListModel = listModel;
        androidx.lifecycle.MutableLiveData ListModelStateData = null;
        ObservableBoolean RefreshingFlag = null;
        boolean RefreshingFlagGet = false;
        AdapterData ListModelAdapterData = null;

        // 0x63 joins the three model masks; for example, an emptyState change sets 0x2, which hits
        // 0x63 and 0x62 but not 0x61 or 0x60, so only the refreshing state is re-read.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (ListModel != null) {
                    // read listModel.progressVisibility
                    ListModelStateData = ListModel.progressVisibility;
                }
                // Registration runs even when the model is null, so slot 0 follows whichever
                // progressVisibility object is current.
                updateLiveDataRegistration(0, ListModelStateData);

                if (ListModelStateData != null) {
                    // read listModel.progressVisibility.getValue(); the value itself is not used
                    Integer ListModelStateDataValue = (Integer) ListModelStateData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (ListModel != null) {
                    // read listModel.emptyState
                    RefreshingFlag = ListModel.emptyState;
                }
                // With no model or no emptyState, the value stays false, and setRefreshing(false)
                // turns the indicator off.
                updateRegistration(1, RefreshingFlag);

                if (RefreshingFlag != null) {
                    // read listModel.emptyState.get()
                    RefreshingFlagGet = RefreshingFlag.get();
                }
            }
            // noteAdapter is not observed; it is read only on a new model or a full rebind.
            if ((dirtyFlags & 0x60L) != 0 && ListModel != null) {
                // read listModel.noteAdapter
                ListModelAdapterData = ListModel.noteAdapter;
            }
        }
        // Runs on a new EmptyView or a full rebind; null is passed on as is.
        if ((dirtyFlags & 0x50L) != 0) {
            emptyViewBinding.setEmptyView(EmptyView);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setProgressVisibility(this.mboundView4, ListModelStateData);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setAdapterData(this.recyclerView, ListModelAdapterData);
        }
        // refreshListener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setRefreshing(RefreshingFlagGet);
        }
        // The included bindings are flushed after this binding's own views, the layout_monitoring
        // one first.
        executeBindingsOn(recyclerBinding);
        executeBindingsOn(emptyViewBinding);
    }

    @Override
    public final void onRefresh() {
        // localize variables for thread safety
        MonitoringViewModel listModel = this.listModel;
        // listModel != null
        boolean listModelJavaLangObjectNull = false;

        // Uses the local copy so the model cannot change between the null test and reload; with no
        // model the refresh does nothing.
        listModelJavaLangObjectNull = (listModel) != (null);
        if (listModelJavaLangObjectNull) {
            listModel.reload();
        }
    }
}
