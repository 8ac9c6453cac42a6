/*
 * Binds a chat room list screen that has two ProgressCircula indicators, a swipe-to-refresh list
 * and an included no-data layout, driven by a ChatListViewModel and an EmptyView. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings() takes
 * the bits and clears them under the lock, then updates only the views whose masks match. The view
 * model's loadStatus, resultStatus and isLoading are observed at local ids 0, 2 and 3, and the
 * included binding is invalidated, checked and executed together with this one.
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

import app.databinding.adapters.BindingAdapters;
import app.callbacks2.ChatListViewModel;
import app.chatlist.ChatListAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshCallback;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;
import app.callback.RefreshListener;

public final class ProgressListBinding extends ActivityBinding implements RefreshCallback {
    /**
     * Sized 7 to match the slot count passed to mapBindings().
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

    static {
        // The include lives in the view at slot 2, and its no_data_view binding lands in slot 6.
        sIncludes.setIncludes(2
            , new String[] {"no_data_view"}
        , new int[] {6}
        , new int[] {R.layout.no_data_view});
    }

    public long mDirtyFlags = -1L;
    public final ProgressCircula progressOne;
    public final ProgressCircula progressTwo;
    public final RefreshListener refreshListener;

    public ProgressListBinding(View root) {
        // No id map is passed, so only the 7 tagged views are found.
        this(root, ViewDataBinding.mapBindings(root, 7, sIncludes, null));
    }
    private ProgressListBinding(View root, Object[] bindings) {
        super(null, root, ((NoDataBinding) bindings[6])
            , ((RecyclerView) bindings[3])
            , ((SwipeRefreshLayout) bindings[1])
            );
        ViewDataBinding noData = this.progressDetail;
        // Registering the included binding routes its rebind requests through this one.
        if (noData != null) {
            setContainedBinding(noData);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.progressOne = ((ProgressCircula) bindings[4]);
        this.progressOne.setTag(null);
        this.progressTwo = ((ProgressCircula) bindings[5]);
        this.progressTwo.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so that the full pass it schedules finds the listener.
        refreshListener = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bits on this binding, or pending work in the included binding, make the
            // answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 forces every branch of executeBindings(), since each mask includes it.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, so a full rebind also refreshes the no-data
        // view.
        this.progressDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Ids 0, 2 and 3 match the I/J registrations in executeBindings(); id 1 is the included layout.
        switch(localFieldId) {
            case 0 :
                return onChangeDataErrorVisibility((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeProgressDetailTmp((NoDataBinding) object, fieldId);
            case 2 :
                return onChangeDataSearchVisibility((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeDataHasMore((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataErrorVisibility(MutableLiveData DataErrorVisibility, int fieldId) {
        // fieldId 0 is the whole-object notification; other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressDetailTmp(NoDataBinding ProgressDetailTmp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings(), so this change only
                    // takes effect through executeBindingsOn(progressDetail).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSearchVisibility(MutableLiveData DataSearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHasMore(ObservableBoolean DataHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(ChatListViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is part of masks 0x51, 0x54, 0x58 and 0x50, so a new view model makes every
            // field be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public final void setEmptyView(EmptyView EmptyView) {
        this.mEmptyView = EmptyView;
        synchronized(this) {
            // 0x20 is tested only by mask 0x60, which passes the empty view on to the included
            // binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        boolean dataJavaLangObjectNull = false;
        ChatListViewModel data = this.mData;

        dataJavaLangObjectNull = (data) != (null);
        // With no view model the refresh gesture does nothing; otherwise paging is reset to page 1
        // before fetchRooms() is called.
        if (dataJavaLangObjectNull) {
            data.currentPage = 1;
            ChatListViewModel.fetchRooms(data, true, true, false);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means changes made during the pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData dataErrorVisibility = null;
        MutableLiveData dataSearchVisibility = null;
        boolean dataHasMoreGet = false;
        ChatListViewModel data = this.mData;
        EmptyView emptyView = this.mEmptyView;
        ChatListAdapter dataRoomsAdapter = null;

        // Worked example: a hasMore change alone leaves 0x8; 0x8 & 0x5d is nonzero and only 0x58
        // matches inside, so isLoading is read again and setRefreshing() runs, while both
        // visibilities and the adapter are skipped.
        if ((dirtyFlags & (0x5dL)) != 0) {
            if ((dirtyFlags & (0x51L)) != 0) {
                // read data.errorVisibility
                dataErrorVisibility = (data != null) ? data.loadStatus : null;
                // loadStatus is observed at local id 0 and drives progressOne; with no view model,
                // registering null removes the earlier observer.
                updateLiveDataRegistration(0, dataErrorVisibility);
                if (dataErrorVisibility != null) {
                    Integer dataErrorVisibilityGetValue = (Integer) dataErrorVisibility.getValue();
                }
            }
            if ((dirtyFlags & (0x54L)) != 0) {
                // read data.searchVisibility
                dataSearchVisibility = (data != null) ? data.resultStatus : null;
                // resultStatus is observed at local id 2 and drives progressTwo.
                updateLiveDataRegistration(2, dataSearchVisibility);
                if (dataSearchVisibility != null) {
                    Integer dataSearchVisibilityGetValue = (Integer) dataSearchVisibility.getValue();
                }
            }
            if ((dirtyFlags & (0x58L)) != 0) {
                // read data.hasMore
                ObservableBoolean dataHasMore = (data != null) ? data.isLoading : null;
                // isLoading is observed at local id 3, and its value is what setRefreshing()
                // receives.
                updateRegistration(3, dataHasMore);
                if (dataHasMore != null) {
                    dataHasMoreGet = dataHasMore.get();
                }
            }
            // Mask 0x50 holds only the full-rebind and view model bits, so the adapter is read
            // only on a full rebind or when a new view model is set.
            if ((dirtyFlags & (0x50L)) != 0 && data != null) {
                // read data.roomsAdapter
                dataRoomsAdapter = data.adapter;
            }
        }
        if ((dirtyFlags & (0x60L)) != 0) {
            this.progressDetail.setEmptyView(emptyView);
        }
        if ((dirtyFlags & (0x51L)) != 0) {
            // Receives the LiveData object itself, or null, not its value.
            BindingAdapters.setVisibility(this.progressOne, dataErrorVisibility);
        }
        if ((dirtyFlags & (0x54L)) != 0) {
            BindingAdapters.setVisibility(this.progressTwo, dataSearchVisibility);
        }
        if ((dirtyFlags & (0x50L)) != 0) {
            BindingAdapters.setAdapter(this.recyclerView, dataRoomsAdapter);
        }
        if ((dirtyFlags & (0x40L)) != 0) {
            // Only the full-rebind bit attaches the listener, since refreshListener is final and
            // never changes.
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & (0x58L)) != 0) {
            // With no view model, dataHasMoreGet stays false and refreshing is switched off.
            this.swipeRefresh.setRefreshing(dataHasMoreGet);
        }
        // Runs the included binding's pending work after the empty view has been passed to it.
        executeBindingsOn(this.progressDetail);
    }
}
