/*
 * Keeps a chat-room list screen in step with its ChatRoomViewModel: the member adapter on the
 * list, the isLoading flag on the swipe-refresh spinner, two LiveData values on two progress
 * views, and an EmptyView pushed into the included empty-state layout. Change listeners only OR
 * bits into dirtyFlags and request a rebind. executeBindings() later snapshots and clears those
 * bits under the object lock, reads the model, and touches only views whose mask overlaps the
 * snapshot. The included binding is invalidated, asked for pending work and executed together with
 * this one.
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

import app.chat2.ChatRoomViewModel;
import app.chatlist.ChatListAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.databinding.adapters.BindingAdapters;

public final class DualProgressListBindingImpl extends PendingListBinding {
    /**
     * Tells mapBindings() to expect six slots, with the no_data_view include hosted by slot 1 and
     * its binding stored at index 5, the index the constructor casts to NoDataBinding.
     */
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

    public DualProgressListBindingImpl(View root) {
        // mapBindings() walks the inflated tree once and fills six slots: 0 the swipe-refresh
        // layout, 1 the RelativeLayout hosting the include, 2 the list, 3 and 4 the two progress
        // views, 5 the include's binding.
        this(root, ViewDataBinding.mapBindings(root, 6, includedLayouts, null));
    }

    // The views are mapped once and handed on to the super constructor
    private DualProgressListBindingImpl(View root, Object[] bindings) {
        super(null, root, (NoDataBinding) bindings[5], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        // Guarded because the include may be missing. hasPendingBindings(), invalidateAll() and executeBindings() still dereference it
        // directly.
        ViewDataBinding viewDataBinding = this.emptyBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        relativeLayout.setTag(null);
        ProgressCircula progressCircula = (ProgressCircula) bindings[3];
        this.firstProgress = progressCircula;
        progressCircula.setTag(null);
        ProgressCircula progressCircula2 = (ProgressCircula) bindings[4];
        this.secondProgress = progressCircula2;
        progressCircula2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.emptyBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because bit 64 alone is enough: every mask in
            // executeBindings() (93, 81, 84, 80, 88 and 96) contains it, so the next pass rebinds
            // every view.
            this.dirtyFlags = 64L;
        }
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            return onChangeViewModelVisibilityLiveData((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeEmptyBinding((NoDataBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelEmptyVisibilityLiveData((LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelVisibilityLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyBinding(NoDataBinding noDataViewBinding, int fieldId) {
        // Bit 2 is in none of executeBindings()'s masks, so a change reported by the include only
        // results in executeBindingsOn() being called on it at the end of the pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisibilityLiveData(LiveData<Integer> liveData, int fieldId) {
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
            // Reading and clearing under the lock keeps any bit that another thread sets during
            // this pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatRoomViewModel chatRoomViewModel = this.viewModel;
        EmptyView emptyView = this.emptyView;
        long viewModelFlags = 93 & dirtyFlags;
        if (viewModelFlags != 0) {
            LiveData<Integer> liveData3;
            // 81 = 64 + 16 + 1. Example: a progressVisibility change sets bit 1. Since 1 & 81 ≠ 0
            // while 1 & 84, 1 & 80 and 1 & 88 are all 0, only this registration and firstProgress
            // are refreshed.
            if ((dirtyFlags & 81) != 0) {
                liveData3 = chatRoomViewModel != null ? chatRoomViewModel.progressVisibility : null;
                updateLiveDataRegistration(0, liveData3);
                if (liveData3 != null) {
                    liveData3.getValue();
                }
            } else {
                liveData3 = null;
            }
            if ((dirtyFlags & 84) != 0) {
                if (chatRoomViewModel != null) {
                    liveData2 = liveData3;
                    liveData = chatRoomViewModel.emptyVisibility;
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
                chatListAdapter = chatRoomViewModel != null ? chatRoomViewModel.memberSource : null;
            } else {
                chatListAdapter = null;
            }
            long loadingFlags = dirtyFlags & 88;
            if (loadingFlags != 0) {
                ObservableBoolean observableBoolean = chatRoomViewModel != null ? chatRoomViewModel.isLoading : null;
                updateRegistration(3, observableBoolean);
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
        // 96 = 64 + 32, so the empty-state description reaches the include on a full rebind or
        // when a new EmptyView is set.
        if ((dirtyFlags & 96) != 0) {
            this.emptyBinding.setEmptyView(emptyView);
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
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Runs the include's own pending bindings last, after setEmptyView() above may have marked
        // it dirty.
        executeBindingsOn(this.emptyBinding);
    }
}
