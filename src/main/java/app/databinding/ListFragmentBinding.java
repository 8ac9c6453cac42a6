/*
 * Binds an AlertsViewModel (section) and an EmptyView to a swipe-to-refresh RecyclerView, two
 * ProgressCircula views and an included no-data layout. Setters and observed fields set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-registers the view model's observables and updates only the views whose mask meets the bits.
 * A pull to refresh goes through mCallback1 to onRefresh. The included NoDataBinding is
 * invalidated, checked and executed along with this binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.AlertsViewModel;
import app.alerts.AlertsAdapter;
import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import app.callback.RefreshListener;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class ListFragmentBinding extends SectionListBinding implements RefreshCallback {
    /**
     * Attached to the SwipeRefreshLayout only when bit 64 (full invalidation) is set. It is built
     * in the constructor before invalidateAll, so it is non-null by then.
     */
    public final RefreshListener mCallback1;
    public final ProgressCircula mboundView1;
    public final ProgressCircula mboundView5;
    /**
     * Bits: 1 content visibility, 2 included no-data binding, 4 refreshing flag, 8 toolbar
     * visibility, 16 empty view, 32 section, 64 full invalidation.
     */
    public long mDirtyFlags;
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

    static {
        // Slot 2, the RelativeLayout, includes no_data_view, and that binding lands in slot 6 of
        // the seven mapped views.
        sIncludes.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
    }

    public ListFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, sIncludes, null));
    }

    private boolean onChangeLoadingLiveData(ObservableBoolean observableBoolean, int i) {
        // Only property id 0 (the whole observable changed) marks the binding dirty. Any other id
        // returns false and triggers no rebind, and the other onChange methods below work the same
        // way.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeNoData(NoDataBinding noDataBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeToolbarVisibility(MutableLiveData toolbarVisibility, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelContentVisibility(MutableLiveData contentVisibility, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field ids match the registration slots used in executeBindings: 0 content
        // visibility, 2 refreshing, 3 toolbar visibility, and 1 is the no-data binding. Unknown
        // ids return false.
        if (i == 0) {
            return onChangeViewModelContentVisibility((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeNoData((NoDataBinding) obj, i2);
        }
        if (i == 2) {
            return onChangeLoadingLiveData((ObservableBoolean) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeToolbarVisibility((MutableLiveData) obj, i2);
    }

    @Override
    public final void setSection(AlertsViewModel screenViewModel) {
        this.section = screenViewModel;
        synchronized (this) {
            // Bit 32 marks the section as changed; executeBindings() tests it through masks 97, 100, 104 and 96.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        // Bit 16 is read only through mask 80, so a new empty view just reaches the included
        // binding on the next pass.
        this.emptyView = emptyView;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onRefresh() {
        // Does nothing while no section has been set.
        AlertsViewModel screenViewModel = this.section;
        if (screenViewModel != null) {
            screenViewModel.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        AlertsAdapter adapter;
        boolean refreshing;
        long dirtyFlags;
        MutableLiveData toolbarVisibility;
        MutableLiveData contentVisibility;
        ObservableBoolean observableBoolean;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyView emptyView = this.emptyView;
        AlertsViewModel screenViewModel = this.section;
        // 80 = 64 | 16, so the empty view is pushed only on full invalidation or after
        // setEmptyView.
        long emptyViewChanged = dirtyFlags & 80;
        // 109 = 64 | 32 | 8 | 4 | 1. If none of these bits is set, no view-model value is read.
        // Example: after setSection alone the flags are 32, which meets masks 97, 100, 104 and 96.
        // All three observables are then re-registered on the new view model and the adapter is
        // rebound, while masks 80 and 64 miss.
        if ((109 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                if (screenViewModel != null) {
                    contentVisibility = screenViewModel.contentVisibility;
                } else {
                    contentVisibility = null;
                }
                // Registering in slot 0 replaces any earlier observer, so a swapped view model
                // stops feeding this binding, and a null section unregisters it.
                updateLiveDataRegistration(0, contentVisibility);
                if (contentVisibility != null) {
                    contentVisibility.getValue();
                }
            } else {
                contentVisibility = null;
            }
            // Example: a refreshing change sets bit 4. Since 4 & 100 = 4, the flag is read again
            // and passed to setRefreshing, while 4 & 97 = 0 leaves the content view untouched.
            if ((dirtyFlags & 100) != 0) {
                if (screenViewModel != null) {
                    observableBoolean = screenViewModel.refreshing;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    refreshing = observableBoolean.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 104) != 0) {
                if (screenViewModel != null) {
                    toolbarVisibility = screenViewModel.toolbarVisibility;
                } else {
                    toolbarVisibility = null;
                }
                updateLiveDataRegistration(3, toolbarVisibility);
                if (toolbarVisibility != null) {
                    toolbarVisibility.getValue();
                }
            } else {
                toolbarVisibility = null;
            }
            if ((dirtyFlags & 96) != 0 && screenViewModel != null) {
                adapter = screenViewModel.adapter;
            } else {
                adapter = null;
            }
        } else {
            adapter = null;
            refreshing = false;
            toolbarVisibility = null;
            contentVisibility = null;
        }
        if (emptyViewChanged != 0) {
            this.noDataBinding.setEmptyView(emptyView);
        }
        if ((dirtyFlags & 97) != 0) {
            // bindVisibility receives the LiveData object itself rather than the value read above.
            BindingAdapters.bindVisibility(this.mboundView1, contentVisibility);
        }
        if ((dirtyFlags & 104) != 0) {
            BindingAdapters.bindVisibility(this.mboundView5, toolbarVisibility);
        }
        if ((96 & dirtyFlags) != 0) {
            BindingAdapters.bindAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 64) != 0) {
            this.refresh.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 100) != 0) {
            this.refresh.setRefreshing(refreshing);
        }
        // Runs on every pass, so the included layout's own pending changes, such as those behind
        // bit 2, are applied here.
        executeBindingsOn(this.noDataBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        return this.noDataBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 64, so this value alone forces a full rebind.
            // The included binding is invalidated separately.
            this.mDirtyFlags = 64L;
        }
        this.noDataBinding.invalidateAll();
        super.requestRebind();
    }

    private ListFragmentBinding(View view, Object[] objArr) {
        // Slot order: 6 is the included no-data binding, 3 the RecyclerView and 1 the
        // SwipeRefreshLayout. Slots 4 and 5 hold the two ProgressCircula views.
        super(null, view, (NoDataBinding) objArr[6], (RecyclerView) objArr[3], (SwipeRefreshLayout) objArr[1]);
        this.mDirtyFlags = -1L;
        // Links the included layout's binding back to this binding.
        ViewDataBinding includedBinding = this.noDataBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((RelativeLayout) objArr[2]).setTag(null);
        ProgressCircula progressCircula = (ProgressCircula) objArr[4];
        this.mboundView1 = progressCircula;
        progressCircula.setTag(null);
        ProgressCircula progressCircula2 = (ProgressCircula) objArr[5];
        this.mboundView5 = progressCircula2;
        progressCircula2.setTag(null);
        this.recycler.setTag(null);
        this.refresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new RefreshListener(this, 1, 5);
        // Overwrites the -1 set above with 64 and schedules the first full bind.
        invalidateAll();
    }
}
