/*
 * Binds an encounter details layout: the constructor maps its views into the inherited fields,
 * then each pass keeps a progress indicator and two RecyclerView adapters in step with an
 * EncounterViewModel and pushes an EmptyView into the included no-data layout. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings() takes and clears
 * the bits under the same lock and updates only the views whose mask matches. Bits: 1 loading
 * LiveData changed, 2 included binding changed, 4 empty view set, 8 view model set, 16 full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.encounter3.CptSelectedAdapter;
import app.encounter3.EncounterViewModel;
import app.encounter3.IcdSelectedAdapter;

public final class EncounterDetailsBindingImpl extends FragmentEncounterNotesListBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized for the 31 binding indices; the root (index 0) includes no_data_view, whose
        // binding is stored at index 4.
        INCLUDES = new IncludedLayouts(31);
        INCLUDES.setIncludes(0,
                new String[]{"no_data_view"},
                new int[]{4},
                new int[]{R.layout.no_data_view});
        // Covers binding indices 5 to 30; the root, the include at 4 and indices 1 to 3 are
        // absent.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rltContent, 5);
        VIEWS_WITH_IDS.put(R.id.lnEncounterDetails, 6);
        VIEWS_WITH_IDS.put(R.id.tvEncounterTitle, 7);
        VIEWS_WITH_IDS.put(R.id.tvEncounterReason, 8);
        VIEWS_WITH_IDS.put(R.id.tvCreatedDate, 9);
        VIEWS_WITH_IDS.put(R.id.tvParticipants, 10);
        VIEWS_WITH_IDS.put(R.id.tvStatus, 11);
        VIEWS_WITH_IDS.put(R.id.tvCloseEncounter, 12);
        VIEWS_WITH_IDS.put(R.id.swipeRefreshEncounter, 13);
        VIEWS_WITH_IDS.put(R.id.lnVideoSession, 14);
        VIEWS_WITH_IDS.put(R.id.tvLblVideoSession, 15);
        VIEWS_WITH_IDS.put(R.id.rvVideoSessions, 16);
        VIEWS_WITH_IDS.put(R.id.tvEmptyVideoSession, 17);
        VIEWS_WITH_IDS.put(R.id.rvTelraNo, 18);
        VIEWS_WITH_IDS.put(R.id.relativeIcd, 19);
        VIEWS_WITH_IDS.put(R.id.relativeIcdTitle, 20);
        VIEWS_WITH_IDS.put(R.id.tvIcdTitle, 21);
        VIEWS_WITH_IDS.put(R.id.txtIcdAdd, 22);
        VIEWS_WITH_IDS.put(R.id.view, 23);
        VIEWS_WITH_IDS.put(R.id.tvIcdEmpty, 24);
        VIEWS_WITH_IDS.put(R.id.relativeCpt, 25);
        VIEWS_WITH_IDS.put(R.id.relativeCptTitle, 26);
        VIEWS_WITH_IDS.put(R.id.tvCptTitle, 27);
        VIEWS_WITH_IDS.put(R.id.txtCptAdd, 28);
        VIEWS_WITH_IDS.put(R.id.viewCpt, 29);
        VIEWS_WITH_IDS.put(R.id.tvCptEmpty, 30);
    }

    public final ProgressCircula progressCircle;

    /**
     * Starts with every bit set, so the first pass of executeBindings() treats all bindings as dirty.
     */
    public long mDirtyFlags = -1L;


    public EncounterDetailsBindingImpl(View rootView) {
        // mapBindings() walks the tree once and returns 31 entries in the indices of both tables;
        // the private constructor casts each one by position, so moving a view in the layout
        // without updating these indices makes a cast fail.
        this(rootView, ViewDataBinding.mapBindings(rootView, 31, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, indexed as in INCLUDES and VIEWS_WITH_IDS.
    private EncounterDetailsBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView,
                (NoDataBinding) bindings[4],
                (LinearLayoutCompat) bindings[14],
                (RelativeLayout) bindings[5],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[16],
                (SwipeRefreshLayout) bindings[13],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[22]);
        LinearLayoutCompat lnEncounterDetails = (LinearLayoutCompat) bindings[6];
        RelativeLayout relativeCpt = (RelativeLayout) bindings[25];
        RelativeLayout relativeCptTitle = (RelativeLayout) bindings[26];
        RelativeLayout relativeIcd = (RelativeLayout) bindings[19];
        RelativeLayout relativeIcdTitle = (RelativeLayout) bindings[20];
        View view = (View) bindings[23];
        View viewCpt = (View) bindings[29];
        // Links the included layout back to this binding.
        ViewDataBinding included = this.noData;
        if (included != null) {
            setContainedBinding(included);
        }
        // Tags of the root, the progress view and the two bound RecyclerViews are reset to null
        // once mapping is done.
        RelativeLayout root = (RelativeLayout) bindings[0];
        root.setTag(null);
        ProgressCircula progressCircle = (ProgressCircula) bindings[3];
        this.progressCircle = progressCircle;
        progressCircle.setTag(null);
        super.rvFirst.setTag(null);
        super.rvThird.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Queues the first pass: flag 16 marks every binding dirty, and the included binding is
        // invalidated as well.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's executeBindings() drives that
        // binding's pass.
        if (this.noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies inside masks 25, 24 and 20 in executeBindings(), so the next pass
            // updates every view bound there.
            this.mDirtyFlags = 16;
        }
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean result;
        // Local field 0 is the loading LiveData registered in executeBindings(); local field 1 is
        // treated as the included NoDataBinding; any other id returns false.
        switch (localFieldId) {
            case 0:
                result = onChangeViewModelLoadingData((MutableLiveData) object, fieldId);
                break;
            case 1:
                result = onChangeNoData((NoDataBinding) object, fieldId);
                break;
            default:
                result = false;
        }
        return result;
    }

    private boolean onChangeViewModelLoadingData(MutableLiveData viewModelLoadingData, int fieldId) {
        // Only fieldId 0 sets bit 1; since 1 & 25 is nonzero and 1 & 24 is zero, the pass rereads
        // the loading LiveData but leaves the adapters alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoData(NoDataBinding noData, int fieldId) {
        // Bit 2 matches none of the masks in executeBindings(); the included layout is refreshed
        // anyway by executeBindingsOn(noData) at the end of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        // 4 & 20 is nonzero while 4 & 25 and 4 & 24 are zero, so a new empty view reaches only the
        // no-data layout.
        this.emptyView = emptyView;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(EncounterViewModel viewModel) {
        // 8 matches masks 25 and 24 but not 20: a new view model refreshes the loading
        // registration and both adapters but not the empty view.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flags inside the same lock means a setter that runs during this pass
            // sets its bit again and gets a pass of its own.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyView emptyView = this.emptyView;
        EncounterViewModel viewModel = this.viewModel;
        MutableLiveData viewModelLoadingData = null;
        Integer data = null;
        IcdSelectedAdapter viewModelIcdSelectedAdapter = null;
        CptSelectedAdapter viewModelCptSelectedAdapter = null;
        if ((dirtyFlags & 25L) != 0) {
            // Adapters are read only for bits 16 or 8; after a bare LiveData change (flags = 1)
            // they stay null here, and the block that binds them, having the same mask, is
            // skipped.
            if ((dirtyFlags & 24L) != 0) {
                if (viewModel != null) {
                    viewModelCptSelectedAdapter = viewModel.uiState;
                    viewModelIcdSelectedAdapter = viewModel.history;
                }
            }
            if (viewModel != null) {
                viewModelLoadingData = viewModel.statusLiveData;
            }
            // Registers the LiveData as local field 0 so its changes reach onFieldChange(); with a
            // null view model the slot gets null, so no LiveData stays observed.
            updateLiveDataRegistration(0, viewModelLoadingData);
            if (viewModelLoadingData != null) {
                data = (Integer) viewModelLoadingData.getValue();
            }
        }
        if ((dirtyFlags & 20L) != 0) {
            noData.setEmptyView(emptyView);
        }
        if ((dirtyFlags & 25L) != 0) {
            // The LiveData itself is handed over rather than its value; a null view model hands
            // over null.
            BindingAdapters.bindLoading(this.progressCircle, viewModelLoadingData);
        }
        if ((dirtyFlags & 24L) != 0) {
            // The CPT adapter taken from uiState goes to rvFirst, and the ICD adapter taken from
            // history goes to rvThird.
            BindingAdapters.bindAdapter(this.rvFirst, viewModelCptSelectedAdapter);
            BindingAdapters.bindAdapter(this.rvThird, viewModelIcdSelectedAdapter);
        }
        // Runs the included binding's pending pass last, so the empty view set above takes effect
        // in this same pass.
        executeBindingsOn(noData);
    }
}
