/*
 * Binds a swipe-to-refresh alerts list, two progress indicators and an included no-data layout to
 * an AlertsViewModel (set through setSection) and an EmptyView. Setters and observer callbacks set
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears the mask,
 * re-registers observers on the model's LiveData and ObservableBoolean fields, updates only the
 * views whose bits are set, and finally runs the included binding. A pull gesture reaches
 * onRefresh through the RefreshListener, which asks the current view model to refresh. The
 * included binding is invalidated and checked for pending work together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import app.alerts.AlertsAdapter;
import app.alerts.AlertsViewModel;

/**
 * Binds a refreshable list to an AlertsViewModel and an EmptyView, with an included no-data layout
 * at slot 6.
 */
public final class RefreshableListBinding extends SectionListBinding implements RefreshCallback {

    /**
     * The no_data_view layout is inflated into slot 6, inside the RelativeLayout at slot 2. The
     * layout uses 7 slots in all.
     */
    public static final IncludedLayouts INCLUDES;

    static {
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
    }

    /**
     * Built once in the constructor, this listener is attached to the SwipeRefreshLayout only on a
     * pass with bit 0x40 set.
     */
    public final RefreshListener refreshListener;
    /**
     * primaryProgress's visibility follows contentVisibility, and secondaryProgress's follows
     * toolbarVisibility.
     */
    public final ProgressCircula primaryProgress;
    public final ProgressCircula secondaryProgress;
    /**
     * The bits are 0x1 contentVisibility, 0x2 the included binding, 0x4 refreshing, 0x8
     * toolbarVisibility, 0x10 emptyView, 0x20 the section model and 0x40 a full invalidate.
     */
    public long dirtyFlags = -1L;

    public RefreshableListBinding(View root) {
        // No ID map is passed, so every slot comes from tagged views or the include.
        this(root, ViewDataBinding.mapBindings(root, 7, INCLUDES, null));
    }

    private RefreshableListBinding(View view, Object[] bindings) {
        super(null, view, (NoDataBinding) bindings[6],
                (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        // This attaches the included binding to this one; its changes arrive as onFieldChange id
        // 1.
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.primaryProgress = (ProgressCircula) bindings[4];
        this.primaryProgress.setTag(null);
        this.secondaryProgress = (ProgressCircula) bindings[5];
        this.secondaryProgress.setTag(null);
        recycler.setTag(null);
        refresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is created before invalidateAll, so the first pass, which has 0x40 set,
        // finds a listener to attach.
        refreshListener = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so both layouts fully rebind on the next pass.
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings ends by
        // running it.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, int flags, Object object) {
        // Ids 0, 2 and 3 match the registration slots used in executeBindings for
        // contentVisibility, refreshing and toolbarVisibility; id 1 is the include. Any other id
        // returns false and requests nothing.
        switch (i) {
            case 0:
                return onChangeContentVisibility((LiveData) object, flags);
            case 1:
                return onChangeNoDataBinding((NoDataBinding) object, flags);
            case 2:
                return onChangeRefreshing((ObservableBoolean) object, flags);
            case 3:
                return onChangeToolbarVisibility((LiveData) object, flags);
        }
        return false;
    }

    private boolean onChangeContentVisibility(LiveData liveData, int flags) {
        // Only a fieldId of 0 marks the bit. Any other value returns false and leaves the mask
        // unchanged.
        if (flags == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataBinding(NoDataBinding noDataBinding, int flags) {
        if (flags == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(ObservableBoolean observableBoolean, int flags) {
        if (flags == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarVisibility(LiveData liveData, int flags) {
        if (flags == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSection(AlertsViewModel section) {
        // The section bit 0x20 is part of every model mask (0x61, 0x60, 0x64, 0x68), so a new
        // model updates every model-derived view.
        this.section = section;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setEmptyView(EmptyView viewModel) {
        // Bit 0x10 reaches only the no-data include, through the 0x50 check below.
        this.emptyView = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        EmptyView emptyView = null;
        long dirtyFlags = 0;
        AlertsAdapter adapter = null;
        boolean refreshing = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LiveData contentVisibility = null;
        LiveData toolbarVisibility = null;

        emptyView = this.emptyView;
        AlertsViewModel viewModel = section;

        // 0x6d is 0x40|0x20|0x08|0x04|0x01, covering every bit that needs a value read from the
        // model. Bits 0x2 and 0x10 read nothing from it.
        if ((dirtyFlags & 0x6dL) != 0) {
            // Worked example: a contentVisibility change sets 0x1. Since 0x1 & 0x61 is nonzero,
            // the LiveData is re-read and primaryProgress is updated, while 0x1 & 0x60 = 0 leaves
            // the adapter untouched.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    contentVisibility = viewModel.contentVisibility;
                }
                // Registration at slot 0 is redone even with null, replacing whatever that slot
                // observed before.
                updateLiveDataRegistration(0, contentVisibility);

                if (contentVisibility != null) {
                    Integer value = (Integer) contentVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean obj = null;
                if (viewModel != null) {
                    obj = viewModel.refreshing;
                }
                // refreshing stays false when the model or its field is null, so the refresh
                // spinner is turned off.
                updateRegistration(2, obj);

                if (obj != null) {
                    refreshing = obj.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    toolbarVisibility = viewModel.toolbarVisibility;
                }
                updateLiveDataRegistration(3, toolbarVisibility);

                if (toolbarVisibility != null) {
                    Integer value = (Integer) toolbarVisibility.getValue();
                }
            }
        }
        // The include receives the EmptyView when it changes (0x10) or on a full invalidate
        // (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
            noDataBinding.setEmptyView(emptyView);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.bindVisibility(primaryProgress, contentVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.bindVisibility(secondaryProgress, toolbarVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindAdapter(recycler, adapter);
        }
        // Setters never set 0x40, so the listener is attached only on passes that follow
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            refresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            refresh.setRefreshing(refreshing);
        }
        // The include runs last so the EmptyView just handed to it is applied in the same pass.
        executeBindingsOn(noDataBinding);
    }

    @Override
    public final void onRefresh() {
        AlertsViewModel viewModel = section;
        boolean hasViewModel = (viewModel != null ? Boolean.TRUE : Boolean.FALSE);
        if (hasViewModel) {
            // The model is read when the refresh happens, so before setSection, or with a null
            // section, a pull does nothing.
            viewModel.refresh();
        }
    }
}
