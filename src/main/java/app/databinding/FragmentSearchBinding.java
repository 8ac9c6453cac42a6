/*
 * Binds a chat search screen to a ChatSearchViewModel and an EmptyView. The view model's
 * loadStatus and resultStatus live data drive the left and right progress views, isLoading drives
 * the swipe-refresh indicator, and its adapter goes to the recycler. The empty view is forwarded
 * to the included no-data binding. Setters and observed changes OR bits into dirtyFlags under a
 * lock, and executeBindings takes and clears those bits. It then updates each view only when one
 * of that view's bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.chatlist.ChatListAdapter;
import app.callbacks2.ChatSearchViewModel;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class FragmentSearchBinding extends SwipeListBinding {

    public static final IncludedLayouts includedLayouts;

    /**
     * Maps ids to slots 7 to 13 of the 14-slot array. Slots 0 to 6 hold the root, the swipe
     * layout, the include's parent, the recycler, both progress views and the no-data include.
     */
    public static final SparseIntArray indexByViewId;
    /**
     * Bits: 1 loadStatus, 2 the no-data include, 4 resultStatus, 8 isLoading, 16 the view model,
     * 32 the empty view, 64 everything. The constructor's invalidateAll replaces the initial -1
     * with 64.
     */
    public long dirtyFlags = -1L;

    public final ProgressCircula progressLeft;

    public final ProgressCircula progressRight;

    static {
        IncludedLayouts includedlayouts = new IncludedLayouts(14);
        includedLayouts = includedlayouts;
        // The view in slot 2 includes no_data_view, whose binding is placed in slot 6.
        includedlayouts.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
        SparseIntArray sparsearray = new SparseIntArray();
        indexByViewId = sparsearray;
        sparsearray.put(R.id.relativeSearch, 7);
        indexByViewId.put(R.id.edSearch, 8);
        indexByViewId.put(R.id.ivCloseSearch, 9);
        indexByViewId.put(R.id.relativeUnread, 10);
        indexByViewId.put(R.id.tvShowUnread, 11);
        indexByViewId.put(R.id.swUnread, 12);
        indexByViewId.put(R.id.viewUnreadLine, 13);
    }

    /**
     * Handles field 3, the view model's isLoading. Only change id 0 sets bit 8; any other id
     * returns false with nothing marked.
     */
    private boolean onChangeEmptyViewVisibility(ObservableBoolean observableboolean, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles field 0, loadStatus. Bit 1 is tested only by mask 0x51 and the outer 0x5d guard, so
     * only progressLeft is rebound.
     */
    private boolean onChangeErrorVisibility(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object object) {
        // Routes by the local field id used at registration: 0 loadStatus, 1 the include, 2
        // resultStatus, 3 isLoading. An unknown id returns false.
        switch (localFieldId) {
            case 0: {
                MutableLiveData errorVisibility = (MutableLiveData)object;
                return this.onChangeErrorVisibility(errorVisibility, i);
            }
            case 1: {
                NoDataBinding noDataBinding = (NoDataBinding)object;
                return this.onChangeEmptyViewNoDataView(noDataBinding, i);
            }
            case 2: {
                MutableLiveData searchVisibility = (MutableLiveData)object;
                return this.onChangeSearchVisibility(searchVisibility, i);
            }
            case 3: {
                ObservableBoolean emptyVisibility = (ObservableBoolean)object;
                return this.onChangeEmptyViewVisibility(emptyVisibility, i);
            }
        }

        return false;
    }

    /**
     * Handles field 2, resultStatus. Bit 4 is matched by 0x54, so only progressRight is updated.
     */
    private boolean onChangeSearchVisibility(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 2 is in none of executeBindings' masks. It makes hasPendingBindings report true, and the
     * pass still ends by running the include's bindings.
     */
    private boolean onChangeEmptyViewNoDataView(NoDataBinding noDataViewBinding, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return this.noDataBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 appears in every mask in executeBindings(), so the next pass rebinds everything.
            dirtyFlags = 64L;
        }
        // The include is invalidated as well, so its next pass also rebinds everything.
        this.noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        // Bit 32 is matched only by mask 0x60, so a new empty view, even null, is re-pushed to the
        // include without touching the view-model bindings.
        mEmptyView = emptyView;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(ChatSearchViewModel chatsearchviewmodel) {
        // Bit 16 is in all four view-model masks (0x51, 0x54, 0x50, 0x58), so a new view model, or
        // null, rebinds progressLeft, progressRight, the recycler and the refresh state, but not
        // the empty view.
        this.mViewModel = chatsearchviewmodel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under one lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatSearchViewModel viewModel = this.mViewModel;
        EmptyView emptyView = this.mEmptyView;
        boolean refreshing;
        MutableLiveData searchVisibility;
        MutableLiveData errorVisibility;
        ChatListAdapter adapter;
        // 0x5d is the union of the four view-model masks, and each later view-model guard is a
        // subset of it. When the guard fails, the null and false defaults are therefore never
        // applied to views.
        if ((0x5dL & flags) != 0L) {
            if ((flags & 0x51L) != 0L) {
                if (viewModel != null) {
                    errorVisibility = viewModel.loadStatus;
                } else {
                    errorVisibility = null;
                }
                // Registers loadStatus as local field 0, so its changes come back through
                // onFieldChange; with no view model the registration is given null.
                updateLiveDataRegistration(0, errorVisibility);
                if (errorVisibility != null) {
                    Integer value = (Integer) errorVisibility.getValue();
                }
            } else {
                errorVisibility = null;
            }
            if ((flags & 0x54L) != 0L) {
                if (viewModel != null) {
                    searchVisibility = viewModel.resultStatus;
                } else {
                    searchVisibility = null;
                }
                updateLiveDataRegistration(2, searchVisibility);
                if (searchVisibility != null) {
                    Integer value = (Integer) searchVisibility.getValue();
                }
            } else {
                searchVisibility = null;
            }
            if ((flags & 0x50L) != 0L && viewModel != null) {
                adapter = viewModel.adapter;
            } else {
                adapter = null;
            }
            if ((flags & 0x58L) != 0L) {
                ObservableBoolean isRefreshing;
                if (viewModel != null) {
                    isRefreshing = viewModel.isLoading;
                } else {
                    isRefreshing = null;
                }
                // Registered as field 3. A null observable leaves refreshing false, which stops
                // the indicator.
                updateRegistration(3, isRefreshing);
                if (isRefreshing != null) {
                    refreshing = isRefreshing.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
        } else {
            searchVisibility = null;
            adapter = null;
            refreshing = false;
            errorVisibility = null;
        }
        // 0x60 is bits 32 and 64, meaning a new empty view or a full invalidation.
        if ((0x60L & flags) != 0L) {
            this.noDataBinding.setEmptyView(emptyView);
        }
        if ((flags & 0x51L) != 0L) {
            BindingAdapters.bindVisibility(progressLeft, errorVisibility);
        }
        if ((flags & 0x54L) != 0L) {
            BindingAdapters.bindVisibility(progressRight, searchVisibility);
        }
        if ((flags & 0x50L) != 0L) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((flags & 0x58L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Runs on every pass regardless of bits, so pending work inside the no-data include is
        // always flushed.
        executeBindingsOn(this.noDataBinding);
    }

    public FragmentSearchBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 14, includedLayouts, indexByViewId));
    }

    private FragmentSearchBinding(View rootView, Object[] objects) {
        // The base takes, in order, edSearch (8), the include (6), ivCloseSearch (9), the recycler
        // (3), swUnread (12), the swipe layout (1) and tvShowUnread (11). A view of the wrong type
        // fails its cast here.
        super(null, rootView, (EditText) objects[8], (NoDataBinding) objects[6], (ImageView) objects[9],
                (RecyclerView) objects[3], (SwitchCompat) objects[12], (SwipeRefreshLayout) objects[1],
                (TextView) objects[11]);
        // Views without a binding field are still type-checked.
        RelativeLayout searchLayout = (RelativeLayout)objects[7];
        RelativeLayout relativelayout2 = (RelativeLayout)objects[10];
        View unreadLineView = (View)objects[13];
        ViewDataBinding noDataBinding = this.noDataBinding;
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        ((ConstraintLayout)objects[0]).setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout)objects[2];
        ((RelativeLayout)relativeLayout).setTag(null);
        this.progressLeft = (ProgressCircula)objects[4];
        ((ProgressCircula)this.progressLeft).setTag(null);
        this.progressRight = (ProgressCircula)objects[5];
        ((ProgressCircula)this.progressRight).setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets bit 64 and requests a rebind, so the first pass binds every view.
        invalidateAll();
    }
}
