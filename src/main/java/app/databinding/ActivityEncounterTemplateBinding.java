/*
 * Binds the encounter template screen: a swipe-to-refresh list, a loading indicator and an
 * included no-data layout, driven by an EncounterTemplateViewModel and an EmptyView. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings() later
 * takes those bits and clears them under the lock, then updates only the views whose masks match.
 * The view model's isLoading and loadingVisibility are observed at local ids 0 and 1, so their
 * changes come back through onFieldChange(). Invalidation, pending checks and execution are also
 * passed on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.encounter.EncounterTemplateAdapter;
import app.encounter.EncounterTemplateViewModel;
import app.callback.RefreshCallback;
import app.callback.RefreshListener;

public final class ActivityEncounterTemplateBinding extends ListScreenBinding implements RefreshCallback {
    /**
     * Sized 11 to match the slot count passed to mapBindings() in the public constructor.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 2, and its no_data_view binding lands in slot
        // 6, which the private constructor casts to NoDataBinding.
        sIncludes.setIncludes(2
            , new String[] {"no_data_view"}
        , new int[] {6}
        , new int[] {R.layout.no_data_view});
        // Maps layout ids to binding slots; every slot index must stay below 11, the size passed
        // to ViewDataBinding.B.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.base_status_bar, 7);
        sViewsWithIds.put(R.id.relativeSearch, 8);
        sViewsWithIds.put(R.id.edSearch, 9);
        sViewsWithIds.put(R.id.ivCloseSearch, 10);
    }

    /**
     * Starts with every bit set so the first executeBindings() pass writes every view; invalidateAll() then narrows it to
     * 0x20.
     */
    public long mDirtyFlags = -1L;
    public final ProgressCircula loadingView;
    public final RefreshListener refreshListener;

    public ActivityEncounterTemplateBinding(View root) {
        // bindToolbar() is a static helper because Java allows no statements before a this(...)
        // call, so the toolbar is bound while the mapped array is still on its way to the private
        // constructor.
        this(root, bindToolbar(ViewDataBinding.mapBindings(root, 11, sIncludes, sViewsWithIds)));
    }

    // The included toolbar is bound on its own before the views reach the superclass
    private static Object[] bindToolbar(Object[] bindings) {
        // Slot 5 comes from R.id.toolbar in sViewsWithIds; if the layout has no such view it is
        // null and nothing is bound. The array is returned unchanged.
        Object toolbar = bindings[5];
        if (toolbar != null) {
            ChatToolbarBinding.bind((View) toolbar);
        }
        return bindings;
    }

    private ActivityEncounterTemplateBinding(View root, Object[] bindings) {
        // Slot order follows the tags and sViewsWithIds: 9 is the search field, 6 the no-data
        // include, 10 the close-search icon, 3 the list and 1 the swipe layout.
        super(null, root, ((EditText) bindings[9])
            , ((NoDataBinding) bindings[6])
            , ((ImageView) bindings[10])
            , ((RecyclerView) bindings[3])
            , ((SwipeRefreshLayout) bindings[1])
            );
        ViewDataBinding noData = this.toolbarBinding;
        // Registering the child routes its rebind requests through this binding.
        if (noData != null) {
            setContainedBinding(noData);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.loadingView = ((ProgressCircula) bindings[4]);
        this.loadingView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once and attached to swipeRefresh only when bit 0x20 is set, which invalidateAll() guarantees.
        refreshListener = new RefreshListener(this, 1, 5);
        // Called after refreshListener is assigned, so the full pass it schedules can attach the
        // listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; when they are clear the included binding is
            // asked too, so pending work on either side returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full rebind: every check in executeBindings() includes this bit, so all views
                // refresh.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so a full rebind also redraws the no-data
        // view.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 2 match the J/I registrations made in executeBindings() and the no-data include.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeNoDataViewTmp((NoDataBinding) object, fieldId);
        }
        // An unknown local id is ignored and reports no change.
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object notification; any other property id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(MutableLiveData ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataViewTmp(NoDataBinding NoDataViewTmp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks in executeBindings(), so this change only
                    // takes effect through executeBindingsOn(toolbarBinding) at the end of the
                    // pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setEmptyView(EmptyView EmptyView) {
        this.emptyView = EmptyView;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x28, which pushes the empty view into the included
            // binding.
            mDirtyFlags |= 0x8L;
        }
        // 17 and 43 appear to be field ids, passed to notifyPropertyChanged(); they must agree with the other setters
        // in this module.
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setViewModel(EncounterTemplateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x30, so a new view model makes isLoading,
            // loadingVisibility and adapter be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        boolean viewModelJavaLangObjectNull = false;
        EncounterTemplateViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The refresh gesture can fire before setViewModel(); with no view model it does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshTemplates();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and zeroed in one locked step, a change that arrives
            // during the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EncounterTemplateAdapter viewModelAdapter = null;
        EmptyView emptyView = this.emptyView;
        MutableLiveData viewModelLoadingVisibility = null;
        EncounterTemplateViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingGet = false;

        // Worked example: after setViewModel() alone the flags are 0x10; 0x10 & 0x33 is nonzero
        // and each inner mask holds 0x10, so all three fields are read, while 0x28 and 0x20 miss,
        // leaving the empty view and the refresh listener untouched.
        if ((dirtyFlags & (0x33L)) != 0) {
            if ((dirtyFlags & (0x31L)) != 0) {
                // read viewModel.isLoading
                ObservableBoolean viewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
                // updateRegistration() stops observing whatever was held at id 0 and observes the
                // new value; a null view model leaves id 0 unobserved.
                updateRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            if ((dirtyFlags & (0x32L)) != 0) {
                // read viewModel.loadingVisibility
                viewModelLoadingVisibility = (viewModel != null) ? viewModel.loadingVisibility : null;
                updateLiveDataRegistration(1, viewModelLoadingVisibility);
                if (viewModelLoadingVisibility != null) {
                    Integer viewModelLoadingVisibilityGetValue = (Integer) viewModelLoadingVisibility.getValue();
                }
            }
            if ((dirtyFlags & (0x30L)) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & (0x28L)) != 0) {
            this.toolbarBinding.setEmptyView(emptyView);
        }
        if ((dirtyFlags & (0x32L)) != 0) {
            // Receives the LiveData object itself, or null, not its value.
            BindingAdapters.setVisibility(this.loadingView, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & (0x30L)) != 0) {
            BindingAdapters.setAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & (0x20L)) != 0) {
            // Only the full-rebind bit attaches the listener, since refreshListener is final and
            // never changes.
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & (0x31L)) != 0) {
            // With no view model or no isLoading, viewModelIsLoadingGet stays false and refreshing
            // is switched off.
            this.swipeRefresh.setRefreshing(viewModelIsLoadingGet);
        }
        // Runs the included binding's own pending work after this pass has given it the empty
        // view.
        executeBindingsOn(this.toolbarBinding);
    }
}
