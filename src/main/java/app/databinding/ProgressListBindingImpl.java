/*
 * Keeps a chat-list screen in step with a ChatListViewModel: the member adapter on the list,
 * isLoading on the swipe-refresh spinner, progressVisibility and contentVisibility on two progress
 * views, and an EmptyView passed into the included empty-state layout. Listeners set bits in
 * dirtyFlags and request a rebind. executeBindings() consumes the bits in one pass and updates
 * only the views whose bit masks match.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import app.chat2.ChatListViewModel;
import app.chatlist.ChatListAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.databinding.adapters.BindingAdapters;

public final class ProgressListBindingImpl extends PatientListBindingBase {
    public static final IncludedLayouts includedLayouts;
    // Bits 1, 2, 4, 8: observed fields; 16: view model; 32: empty view; 64: full rebind
    public long dirtyFlags = -1;
    public final ProgressCircula firstProgress;
    public final ProgressCircula secondProgress;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"no_data_view"}, new int[]{5}, new int[]{R.layout.no_data_view});
    }

    public ProgressListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, includedLayouts, null));
    }

    // The views are mapped once and handed on to the super constructor
    private ProgressListBindingImpl(View root, Object[] bindings) {
        super(null, root, (NoDataBinding) bindings[5], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        // Makes the included empty-state binding a child of this one, so a rebind it requests goes
        // through this binding.
        ViewDataBinding viewDataBinding = this.noDataBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        // mapBindings() only needed the tags to find each view; they are cleared once the views
        // are held in fields.
        relativeLayout.setTag(null);
        ProgressCircula progressCircula = (ProgressCircula) bindings[3];
        this.firstProgress = progressCircula;
        progressCircula.setTag(null);
        ProgressCircula progressCircula2 = (ProgressCircula) bindings[4];
        this.secondProgress = progressCircula2;
        progressCircula2.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Storing the binding under R.id.dataBinding lets library lookups on the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Bit 64 makes the first pass refresh every view and register every observable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, work can still be pending inside the include, which keeps its
        // own flags.
        return this.noDataBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids map to bits: 0 to progressVisibility (bit 1), 1 to a NoDataBinding (bit
        // 2), 2 to contentVisibility (bit 4), 3 to isLoading (bit 8). Other ids return false.
        if (localFieldId == 0) {
            return onChangeViewModelVisibilityLiveData((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeNoDataBinding((NoDataBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelVisibilityData((LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelVisibilityLiveData(LiveData<Integer> liveData, int fieldId) {
        // Only field id 0 counts as a change. Other ids leave the flags as they are and return
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataBinding(NoDataBinding noDataViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibilityData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<Integer> liveData;
        ChatListAdapter chatListAdapter;
        LiveData<Integer> liveData2;
        boolean refreshing;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatListViewModel chatListViewModel = this.mViewModel;
        EmptyView emptyView = this.mEmptyView;
        // 93 = 64 + 16 + 8 + 4 + 1. A lone bit 2 (the include changed) gives 0 here, so the model
        // is not read and only executeBindingsOn() at the end does any work.
        long viewModelFlags = 93 & dirtyFlags;
        if (viewModelFlags != 0) {
            LiveData<Integer> liveData3;
            if ((dirtyFlags & 81) != 0) {
                liveData3 = chatListViewModel != null ? chatListViewModel.progressVisibility : null;
                // Re-registers local field 0 on the current LiveData. Passing null when there is
                // no model drops any listener left on an earlier one.
                updateLiveDataRegistration(0, liveData3);
                if (liveData3 != null) {
                    liveData3.getValue();
                }
            } else {
                liveData3 = null;
            }
            // 84 = 64 + 16 + 4. Example: a contentVisibility change sets bit 4. Because 4 & 84 ≠ 0
            // while 4 & 81 = 0, secondProgress is rebound and firstProgress keeps its state.
            if ((dirtyFlags & 84) != 0) {
                if (chatListViewModel != null) {
                    liveData2 = liveData3;
                    liveData = chatListViewModel.contentVisibility;
                } else {
                    liveData2 = liveData3;
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    liveData.getValue();
                }
            } else {
                liveData = null;
                liveData2 = liveData3;
            }
            if ((dirtyFlags & 80) != 0) {
                // 80 = 64 + 16: memberSource has no listener, so the adapter is re-read only for a
                // new model or a full rebind.
                chatListAdapter = chatListViewModel != null ? chatListViewModel.memberSource : null;
            } else {
                chatListAdapter = null;
            }
            long loadingFlags = dirtyFlags & 88;
            if (loadingFlags != 0) {
                ObservableBoolean observableBoolean = chatListViewModel != null ? chatListViewModel.isLoading : null;
                updateRegistration(3, observableBoolean);
                // A null model or a missing isLoading yields false, which turns the refresh
                // spinner off.
                refreshing = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                refreshing = false;
            }
        } else {
            liveData = null;
            liveData2 = null;
            chatListAdapter = null;
            refreshing = false;
        }
        if ((dirtyFlags & 96) != 0) {
            this.noDataBinding.setEmptyView(emptyView);
        }
        if ((dirtyFlags & 81) != 0) {
            BindingAdapters.bindVisibility(this.firstProgress, liveData2);
        }
        if ((dirtyFlags & 84) != 0) {
            BindingAdapters.bindVisibility(this.secondProgress, liveData);
        }
        if ((80 & dirtyFlags) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, chatListAdapter);
        }
        if ((dirtyFlags & 88) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Runs the include's pending bindings after setEmptyView() above may have marked it dirty.
        executeBindingsOn(this.noDataBinding);
    }
}
