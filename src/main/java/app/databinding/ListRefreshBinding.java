/*
 * Binds a pull-to-refresh chat list to a ChatsViewModel and an EmptyView. Setters and observed
 * changes set bits in mDirtyFlags, and executeBindings later reads and clears them so only the
 * affected views are updated. Bit 1 tracks contentVisibility, 2 the included appBar, 4
 * noDataVisibility, 8 refreshing, 16 the view model, 32 the empty view and 64 a full invalidation.
 * A swipe reaches onRefresh through mCallback1, which resets paging and reloads rooms.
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
import app.callback.RefreshCallback;
import app.callbacks2.ChatsViewModel;
import app.callbacks2.OtherChatsAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class ListRefreshBinding extends PatientListBinding2 implements RefreshCallback {
    /**
     * Seven slots in all: the included no_data_view layout sits inside the slot-2 container, and
     * its binding lands in slot 6.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public long mDirtyFlags;
    public final ProgressCircula mboundView3;
    public final ProgressCircula mboundView5;
    public final RefreshListener mCallback1;

    static {
        sIncludes.setIncludes(2, new String[] {"no_data_view"}, new int[] {6}, new int[] {R.layout.no_data_view});
    }

    public ListRefreshBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, sIncludes, null));
    }

    // The views are mapped once and shared with the superclass constructor
    private ListRefreshBinding(View view, Object[] bindings) {
        // Slot map: 0 is the root LinearLayout, 1 the swipe layout, 2 the container, 3 the list, 4
        // and 5 the progress indicators, and 6 the included binding. Note that mboundView3 is slot
        // 4 and mboundView5 is slot 5.
        super(null, view, (NoDataBinding) bindings[6], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        ViewDataBinding includedBinding = this.appBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.mboundView3 = (ProgressCircula) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ProgressCircula) bindings[5];
        this.mboundView5.setTag(null);
        this.patientList.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the full pass that installs the listener on the swipe
        // layout finds it assigned.
        this.mCallback1 = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    private boolean onChangeAppBar(NoDataBinding noDataViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomDataVisibility(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopProgressVisibility(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // localFieldId is the slot passed at registration in executeBindings: 0 is
        // contentVisibility, 1 appBar, 2 noDataVisibility and 3 refreshing. Each handler marks its
        // bit only for fieldId 0, a change of the whole object, and returns whether a rebind is
        // needed.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModelIsLoading((ObservableBoolean) obj, fieldId);
                }
                return onChangeViewModelBottomDataVisibility((MutableLiveData) obj, fieldId);
            }
            return onChangeAppBar((NoDataBinding) obj, fieldId);
        }
        return onChangeViewModelTopProgressVisibility((MutableLiveData) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatsViewModel chatsViewModel = this.viewModel;
        EmptyView emptyView = this.emptyView;
        boolean isLoading;
        MutableLiveData bottomDataVisibility;
        MutableLiveData topProgressVisibility;
        OtherChatsAdapter adapter;
        // 93 is 64|16|8|4|1, the bits that need a view-model read, and each mask below joins 64
        // and 16 with one observable's bit. Example: noDataVisibility changes, so the flags are 4.
        // Then 4&84 is nonzero while 4&81, 4&80 and 4&88 are zero, so only mboundView5 is rebound.
        if ((93 & dirtyFlags) != 0) {
            if ((dirtyFlags & 81) != 0) {
                if (chatsViewModel != null) {
                    topProgressVisibility = chatsViewModel.contentVisibility;
                } else {
                    topProgressVisibility = null;
                }
                // Slot 0 is re-registered on the current view model's LiveData on every such pass,
                // so after setViewModel the observer follows the new object. With a null view
                // model, the registration is given null.
                updateLiveDataRegistration(0, topProgressVisibility);
                if (topProgressVisibility != null) {
                    Integer value = (Integer) topProgressVisibility.getValue();
                }
            } else {
                topProgressVisibility = null;
            }
            if ((dirtyFlags & 84) != 0) {
                if (chatsViewModel != null) {
                    bottomDataVisibility = chatsViewModel.noDataVisibility;
                } else {
                    bottomDataVisibility = null;
                }
                updateLiveDataRegistration(2, bottomDataVisibility);
                if (bottomDataVisibility != null) {
                    Integer value = (Integer) bottomDataVisibility.getValue();
                }
            } else {
                bottomDataVisibility = null;
            }
            if ((dirtyFlags & 80) != 0 && chatsViewModel != null) {
                adapter = chatsViewModel.roomsAdapter;
            } else {
                adapter = null;
            }
            if ((dirtyFlags & 88) != 0) {
                ObservableBoolean isLoadingObservable;
                if (chatsViewModel != null) {
                    isLoadingObservable = chatsViewModel.refreshing;
                } else {
                    isLoadingObservable = null;
                }
                // Slot 3 is re-registered the same way for the ObservableBoolean. A null view
                // model leaves isLoading false, which turns the refresh spinner off below.
                updateRegistration(3, isLoadingObservable);
                if (isLoadingObservable != null) {
                    isLoading = isLoadingObservable.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
        } else {
            bottomDataVisibility = null;
            adapter = null;
            isLoading = false;
            topProgressVisibility = null;
        }
        // 96 is 64|32, so the empty view is pushed into the included binding only after
        // setEmptyView or a full invalidation.
        if ((96 & dirtyFlags) != 0) {
            this.appBar.setEmptyView(emptyView);
        }
        if ((dirtyFlags & 81) != 0) {
            BindingAdapters.bindVisibility(this.mboundView3, topProgressVisibility);
        }
        if ((dirtyFlags & 84) != 0) {
            BindingAdapters.bindVisibility(this.mboundView5, bottomDataVisibility);
        }
        if ((dirtyFlags & 80) != 0) {
            BindingAdapters.bindAdapter(this.patientList, adapter);
        }
        // The listener depends on no data, so only a full invalidation (bit 64) installs it.
        if ((64 & dirtyFlags) != 0) {
            this.refreshLayout.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 88) != 0) {
            this.refreshLayout.setRefreshing(isLoading);
        }
        // The included binding runs its own pending work after this binding's views are updated.
        executeBindingsOn(this.appBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included binding also keeps this binding reported as pending.
        return this.appBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting 64 alone is enough: every mask in executeBindings contains 64, so the next
            // pass rebinds every view and re-registers every observer.
            this.mDirtyFlags = 64L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override // app.callback.BindingContract
    public void onRefresh() {
        ChatsViewModel chatsViewModel = this.viewModel;
        if (chatsViewModel != null) {
            // The page is reset to 1 before the reload. In Kotlin's default-argument bridge, the
            // mask 4 marks the third argument for its declared default, so the false passed there
            // is not used.
            chatsViewModel.page = 1;
            ChatsViewModel.loadRooms$default(chatsViewModel, true, true, false, 4);
        }
    }

    @Override // app.databinding.PatientListBinding2
    public void setViewModel(ChatsViewModel chatsViewModel) {
        this.viewModel = chatsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // The field is set first so the scheduled rebind reads the new view model. Observers of
        // this binding's property are notified before the rebind is requested.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override // app.databinding.PatientListBinding2
    public void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
