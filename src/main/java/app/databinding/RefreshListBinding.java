/*
 * Binds the chat room list screen to a ChatListViewModel and an EmptyView. Setters and observed
 * fields OR bits into dirtyFlags: 1 for loadStatus, 2 for the included no-data binding, 4 for
 * resultStatus, 8 for isLoading, 16 for the view model, 32 for the empty view and 64 for a full
 * rebind. executeBindings() takes and clears the bits, re-registers observers on the view model's
 * fields and updates only the views whose masks match. A swipe reaches onRefresh() through
 * refreshListener and restarts paging. The included progressDetail binding is invalidated, polled
 * and executed along with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import app.callback.RefreshListener;
import app.databinding.adapters.BindingAdapters;
import app.callbacks2.ChatListViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.chatlist.ChatListAdapter;
import app.callback.RefreshCallback;

public final class RefreshListBinding extends ActivityBinding implements RefreshCallback {

    /**
     * Slot 2 includes no_data_view, and that layout's binding goes to slot 6; with no id map, only
     * tagged views are filled.
     */
    public static final IncludedLayouts includes;
    public final ProgressCircula errorProgressBar;
    public final ProgressCircula progressBar;
    public final RefreshListener refreshListener;
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(7);
        includes.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
    }

    public RefreshListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, includes, null));
    }

    private RefreshListBinding(View view, Object[] views) {
        // The superclass receives the included binding, the list and the swipe layout.
        super(null, view, (NoDataBinding) views[6], (RecyclerView) views[3], (SwipeRefreshLayout) views[1]);

        this.dirtyFlags = -1;
        ViewDataBinding included = this.progressDetail;
        if (included != null) {
            setContainedBinding(included);
        }
        ((LinearLayout) views[0]).setTag((Object) null);
        ((RelativeLayout) views[2]).setTag((Object) null);
        ProgressCircula progressCircula = (ProgressCircula) views[4];
        this.progressBar = progressCircula;
        progressCircula.setTag((Object) null);
        // A second spinner, driven by resultStatus rather than loadStatus.
        ProgressCircula progressCircula2 = (ProgressCircula) views[5];
        this.errorProgressBar = progressCircula2;
        progressCircula2.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Created once with this binding as its RefreshCallback, and attached only on full
        // rebinds.
        this.refreshListener = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit; every mask tested in executeBindings() includes it.
            this.dirtyFlags = 64;
        }
        // Also invalidates the included binding so both rebuild in one pass.
        this.progressDetail.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports work if this binding or the included one has dirty bits.
        return this.progressDetail.hasPendingBindings();
    }

    @Override
    public final void setData(ChatListViewModel chatListViewModel) {
        this.mData = chatListViewModel;
        synchronized (this) {
            // Bit 16 falls in masks 93, 81, 84, 80 and 88, so a new view model re-reads every
            // observed field and the adapter.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        this.mEmptyView = emptyView;
        synchronized (this) {
            // Bit 32 only meets mask 96, which forwards the empty view to the included binding.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // ub.BindingContract
    public final void onRefresh() {
        ChatListViewModel chatListViewModel = this.mData;
        boolean z = chatListViewModel != null;
        // Nothing happens when no view model is bound.
        if (z) {
            // Resets paging to page 1 before fetching.
            chatListViewModel.currentPage = 1;
            ChatListViewModel.fetchRooms(chatListViewModel, true, true, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i1, Object obj) {
        // i is the registration slot: 0 is loadStatus, 2 resultStatus and 3 isLoading, matching
        // the calls in executeBindings(). A true result schedules a rebind.
        switch (i) {
            case 0:
                return onChangeDataProgressBar((MutableLiveData) obj, i1);
            case 1:
                return onChangeViewNoDataView((NoDataBinding) obj, i1);
            case 2:
                return onChangeDataErrorProgressBar((MutableLiveData) obj, i1);
            case 3:
                return onChangeDataIsRefreshing((ObservableBoolean) obj, i1);
            default:
                return false;
        }
    }

    private boolean onChangeDataProgressBar(MutableLiveData progressVisibility, int i) {
        // Only a whole-value change (property id 0) marks the binding dirty, and the other
        // handlers below follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewNoDataView(NoDataBinding noDataBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeDataErrorProgressBar(MutableLiveData errorVisibility, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeDataIsRefreshing(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z;
        MutableLiveData errorVisibility;
        MutableLiveData progressVisibility;
        ChatListAdapter chatListAdapter;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatListViewModel chatListViewModel = this.mData;
        EmptyView emptyView = this.mEmptyView;
        // 93 is 64 | 16 | 8 | 4 | 1, every bit that needs a view model field.
        if ((j & 93) != 0) {
            // 81 is 64 | 16 | 1, so loadStatus is re-read for a full rebind, a new view model or
            // its own change.
            if ((j & 81) != 0) {
                if (chatListViewModel != null) {
                    progressVisibility = chatListViewModel.loadStatus;
                } else {
                    progressVisibility = null;
                }
                updateLiveDataRegistration(0, progressVisibility);
                if (progressVisibility != null) {
                    Integer value = (Integer) progressVisibility.getValue();
                }
            } else {
                progressVisibility = null;
            }
            // 84 is 64 | 16 | 4, the same pattern for resultStatus.
            if ((j & 84) != 0) {
                if (chatListViewModel != null) {
                    errorVisibility = chatListViewModel.resultStatus;
                } else {
                    errorVisibility = null;
                }
                updateLiveDataRegistration(2, errorVisibility);
                if (errorVisibility != null) {
                    Integer value2 = (Integer) errorVisibility.getValue();
                }
            } else {
                errorVisibility = null;
            }
            // 80 is 64 | 16; the adapter is a plain field, so only a new view model or a full
            // rebind re-reads it.
            if ((j & 80) != 0 && chatListViewModel != null) {
                chatListAdapter = chatListViewModel.adapter;
            } else {
                chatListAdapter = null;
            }
            // 88 is 64 | 16 | 8. For example, isLoading turning false sets only bit 8, so j = 8
            // skips masks 81, 84 and 80 and just calls setRefreshing(false).
            if ((j & 88) != 0) {
                ObservableBoolean observableBoolean = chatListViewModel != null ? chatListViewModel.isLoading : null;
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
            chatListAdapter = null;
            progressVisibility = null;
            errorVisibility = null;
        }
        // 96 is 64 | 32.
        if ((j & 96) != 0) {
            this.progressDetail.setEmptyView(emptyView);
        }
        if ((j & 81) != 0) {
            // Passes the LiveData itself, possibly null, to the visibility adapter.
            BindingAdapters.bindVisibility(this.progressBar, progressVisibility);
        }
        if ((j & 84) != 0) {
            BindingAdapters.bindVisibility(this.errorProgressBar, errorVisibility);
        }
        if ((j & 80) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, chatListAdapter);
        }
        // The listener is fixed, so it is attached only on full rebinds.
        if ((j & 64) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((j & 88) != 0) {
            this.swipeRefresh.setRefreshing(z);
        }
        // Executes the included binding's pending updates after this one's.
        executeBindingsOn(this.progressDetail);
    }
}
