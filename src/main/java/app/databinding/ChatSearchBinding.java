/*
 * Binds a chat search screen layout to a ChatSearchViewModel and an EmptyView using dirty flags.
 * The constructor maps the inflated views once into a 14-slot array, passes them to
 * SwipeListBinding and then calls invalidateAll. Observed changes, reported through onFieldChange,
 * and setter calls set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. The included no-data binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.ChatSearchViewModel;
import app.chatlist.ChatListAdapter;
import app.databinding.adapters.BindingAdapters;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class ChatSearchBinding extends SwipeListBinding {

    /**
     * The view at index 2 includes the no_data_view layout, and that layout's binding is placed at
     * index 6 of the mapped array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Views found by their id are placed at array indexes 7 to 13, and the constructor reads them
     * back by those indexes.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ProgressCircula progressTop;
    public final ProgressCircula progressBottom;
    /**
     * Bits: 0x1 loadStatus, 0x2 no-data binding, 0x4 resultStatus, 0x8 isLoading, 0x10 view model,
     * 0x20 empty view, 0x40 invalidate all. The constructor's invalidateAll call replaces this
     * starting value.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeSearch, 7);
        sViewsWithIds.put(R.id.edSearch, 8);
        sViewsWithIds.put(R.id.ivCloseSearch, 9);
        sViewsWithIds.put(R.id.relativeUnread, 10);
        sViewsWithIds.put(R.id.tvShowUnread, 11);
        sViewsWithIds.put(R.id.swUnread, 12);
        sViewsWithIds.put(R.id.viewUnreadLine, 13);
    }

    public ChatSearchBinding(View root) {
        this(root, mapBindings(root, 14, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over, so the layout is walked a single time
    private ChatSearchBinding(View root, Object[] bindings) {
        super(null, root,
                ((EditText) bindings[8]),
                ((NoDataBinding) bindings[6]),
                ((ImageView) bindings[9]),
                ((RecyclerView) bindings[3]),
                ((SwitchCompat) bindings[12]),
                ((SwipeRefreshLayout) bindings[1]),
                ((TextView) bindings[11]));
        RelativeLayout relativeSearch = ((RelativeLayout) bindings[7]);
        RelativeLayout relativeUnread = ((RelativeLayout) bindings[10]);
        View unreadLine = ((View) bindings[13]);
        // The included binding is recorded as contained by this one only when the include produced
        // a binding.
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        // These views were located by their binding tags during mapping, so the tags are cleared
        // once the references are held.
        progressTop = ((ProgressCircula) bindings[4]);
        progressTop.setTag(null);
        progressBottom = ((ProgressCircula) bindings[5]);
        progressBottom.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The local ids match the slots passed to the registration calls in executeBindings.
        // Returning true asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorVisibility((LiveData) object, fieldId);
            case 1:
                return onChangeNoDataBinding((NoDataBinding) object, fieldId);
            case 2:
                return onChangeViewModelSearchVisibility((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelHasMore((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // A field id of 0 means that every property of the observed object changed
    private boolean onChangeViewModelErrorVisibility(LiveData<Integer> ViewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataBinding(NoDataBinding noDataView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchVisibility(LiveData<Integer> ViewModelSearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasMore(ObservableBoolean ViewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ChatSearchViewModel ViewModel) {
        // Bit 0x10 is in every view-model mask in executeBindings, so the next pass re-reads and
        // re-registers all four view-model sources.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setEmptyView(EmptyView EmptyView) {
        // Bit 0x20 matches only mask 0x60, so a new empty view reaches the included binding
        // without touching the view-model views.
        this.mEmptyView = EmptyView;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer errorVisibilityGetValue = null;
        ChatListAdapter viewModelRoomsAdapter = null;
        EmptyView emptyView = mEmptyView;
        Integer searchVisibilityGetValue = null;
        LiveData<Integer> viewModelErrorVisibility = null;
        LiveData<Integer> viewModelSearchVisibility = null;
        ChatSearchViewModel viewModel = mViewModel;
        boolean viewModelHasMoreGet = false;
        ObservableBoolean viewModelHasMore = null;

        // Mask 0x5d is 0x40, 0x10, 0x8, 0x4 and 0x1. For example, if only isLoading fires, the
        // flags are 0x8. That matches 0x5d and 0x58 but not 0x51, 0x54 or 0x50, so only
        // setRefreshing runs.
        if ((dirtyFlags & 0x5dL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    viewModelErrorVisibility = viewModel.loadStatus;
                }
                // Registering slot 0 with the current LiveData, or with null, replaces whatever
                // was observed there before. Later loadStatus changes then reach onFieldChange as
                // local id 0.
                updateLiveDataRegistration(0, viewModelErrorVisibility);


                if (viewModelErrorVisibility != null) {
                    // getValue returns null until the LiveData holds a value, so the Integer
                    // passed on below may be null.
                    errorVisibilityGetValue = viewModelErrorVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    viewModelSearchVisibility = viewModel.resultStatus;
                }
                updateLiveDataRegistration(2, viewModelSearchVisibility);


                if (viewModelSearchVisibility != null) {
                    searchVisibilityGetValue = viewModelSearchVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    viewModelRoomsAdapter = viewModel.adapter;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    viewModelHasMore = viewModel.isLoading;
                }
                updateRegistration(3, viewModelHasMore);


                if (viewModelHasMore != null) {
                    viewModelHasMoreGet = viewModelHasMore.get();
                }
            }
        }
        // Mask 0x60 is the empty view bit plus invalidate all, so the view model plays no part
        // here.
        if ((dirtyFlags & 0x60L) != 0) {

            noDataBinding.setEmptyView(emptyView);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            BindingAdapters.bindVisibility(this.progressTop, errorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.bindVisibility(this.progressBottom, searchVisibilityGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            BindingAdapters.bindRooms(this.recyclerView, viewModelRoomsAdapter);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.refreshLayout.setRefreshing(viewModelHasMoreGet);
        }
        // The included binding runs its own pending work on every pass, whether or not any mask
        // above matched.
        executeBindingsOn(noDataBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true when only the
        // include is dirty.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is in every mask in executeBindings, so the next pass rebinds every view.
            // Assigning instead of OR-ing drops the other bits, which 0x40 already covers.
            mDirtyFlags = 0x40L;
        }
        noDataBinding.invalidateAll();
        super.requestRebind();
    }

}
