/*
 * Binds the encounter-details screen to an EncounterViewModel and an EmptyView, driving a progress
 * view from a LiveData, two RecyclerView adapters and an included no-data layout. The constructor
 * maps 31 slots, with slot 4 filled by the no_data_view include, and links that include as a
 * contained binding. Setters and change callbacks each set one bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, applies only the groups whose
 * mask they hit, then runs the include's own pending bindings. The LiveData is registered in slot
 * 0 on each progress pass, so its later changes come back through onFieldChange.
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
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.encounter3.CptSelectedAdapter;
import app.encounter3.EncounterViewModel;
import app.encounter3.IcdSelectedAdapter;

public final class EncounterDetailsBinding extends FragmentEncounterNotesListBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Progress view from slot 3, shown or hidden in executeBindings from the view model's
     * LiveData.
     */
    public final ProgressCircula progressBar;
    /**
     * Bits: 1 LiveData changed, 2 included binding changed, 4 empty view set, 8 view model set, 16
     * full invalidation.
     */
    public long mDirtyFlags;

    static {
        // The root at slot 0 holds the one include, no_data_view, whose binding is placed in slot
        // 4.
        sIncludes = new IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"no_data_view"}, new int[]{4}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltContent, 5);
        sViewsWithIds.put(R.id.lnEncounterDetails, 6);
        sViewsWithIds.put(R.id.tvEncounterTitle, 7);
        sViewsWithIds.put(R.id.tvEncounterReason, 8);
        sViewsWithIds.put(R.id.tvCreatedDate, 9);
        sViewsWithIds.put(R.id.tvParticipants, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvCloseEncounter, 12);
        sViewsWithIds.put(R.id.swipeRefreshEncounter, 13);
        sViewsWithIds.put(R.id.lnVideoSession, 14);
        sViewsWithIds.put(R.id.tvLblVideoSession, 15);
        sViewsWithIds.put(R.id.rvVideoSessions, 16);
        sViewsWithIds.put(R.id.tvEmptyVideoSession, 17);
        sViewsWithIds.put(R.id.rvTelraNo, 18);
        sViewsWithIds.put(R.id.relativeIcd, 19);
        sViewsWithIds.put(R.id.relativeIcdTitle, 20);
        sViewsWithIds.put(R.id.tvIcdTitle, 21);
        sViewsWithIds.put(R.id.txtIcdAdd, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.tvIcdEmpty, 24);
        sViewsWithIds.put(R.id.relativeCpt, 25);
        sViewsWithIds.put(R.id.relativeCptTitle, 26);
        sViewsWithIds.put(R.id.tvCptTitle, 27);
        sViewsWithIds.put(R.id.txtCptAdd, 28);
        sViewsWithIds.put(R.id.viewCpt, 29);
        sViewsWithIds.put(R.id.tvCptEmpty, 30);
    }

    public EncounterDetailsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 31, sIncludes, sViewsWithIds));
    }

    private EncounterDetailsBinding(View view, Object[] objArr) {
        // Fills objArr by slot number, so each cast below must match the view type at that slot in
        // the layout.
        // Views that are mapped but not kept as binding fields
        super(null, view
                , (NoDataBinding) objArr[4]
                , (LinearLayoutCompat) objArr[14]
                , (RelativeLayout) objArr[5]
                , (RecyclerView) objArr[2]
                , (RecyclerView) objArr[18]
                , (RecyclerView) objArr[1]
                , (RecyclerView) objArr[16]
                , (SwipeRefreshLayout) objArr[13]
                , (AppCompatTextView) objArr[12]
                , (AppCompatTextView) objArr[30]
                , (AppCompatTextView) objArr[27]
                , (AppCompatTextView) objArr[9]
                , (AppCompatTextView) objArr[17]
                , (AppCompatTextView) objArr[8]
                , (AppCompatTextView) objArr[7]
                , (AppCompatTextView) objArr[24]
                , (AppCompatTextView) objArr[21]
                , (AppCompatTextView) objArr[15]
                , (AppCompatTextView) objArr[10]
                , (AppCompatTextView) objArr[11]
                , (AppCompatTextView) objArr[28]
                , (AppCompatTextView) objArr[22]);
        LinearLayoutCompat encounterDetails = (LinearLayoutCompat) objArr[6];
        RelativeLayout relativeCpt = (RelativeLayout) objArr[25];
        RelativeLayout relativeCptTitle = (RelativeLayout) objArr[26];
        RelativeLayout relativeIcd = (RelativeLayout) objArr[19];
        RelativeLayout relativeIcdTitle = (RelativeLayout) objArr[20];
        View icdDivider = (View) objArr[23];
        View cptDivider = (View) objArr[29];

        // All bits set, so the first executeBindings() pass treats everything as changed.
        this.mDirtyFlags = -1L;
        ViewDataBinding noDataBinding = this.noData;
        if (noDataBinding != null) {
            // Links the include to this binding so its rebind requests are routed through this
            // one.
            setContainedBinding(noDataBinding);
        }
        // Views with binding expressions carry layout tags that mapBindings used to find them;
        // each such tag is cleared once the view is mapped, as for the progress view and both
        // RecyclerViews below.
        RelativeLayout rLayout = (RelativeLayout) objArr[0];
        rLayout.setTag(null);
        ProgressCircula progressCircular = (ProgressCircula) objArr[3];
        this.progressBar = progressCircular;
        progressCircular.setTag(null);
        this.rvFirst.setTag(null);
        this.rvThird.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-bits value with 16 and also invalidates the include, so the first pass
        // applies every group.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field 0 is the LiveData registered in executeBindings and field 1 the included
        // binding; any other id reports no change.
        if (i == 0) {
            return onChangeProgressLiveData((MutableLiveData) obj, i2);
        } else if (i != 1) {
            return false;
        } else {
            return onChangeIncludedBinding((NoDataBinding) obj, i2);
        }
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
        synchronized (this) {
            // Bit 4 makes executeBindings() push the empty view into the include (mask 20 = 4|16).
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(EncounterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in both mask 24 (adapters) and mask 25 (progress), so a new view model
            // rebinds both.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmptyView view = this.emptyView;
        EncounterViewModel model = this.viewModel;
        // Example: after setViewModel alone j is 8, so j & 20 is 0 and the include keeps its empty
        // view, while j & 25 and j & 24 are both 8 and the progress view and adapters are rebound.
        long j2 = j & 20;
        long j3 = j & 25;
        MutableLiveData progressLiveData = null;
        CptSelectedAdapter cptSelectedAdapter;
        IcdSelectedAdapter icdSelectedAdapter;
        if (j3 != 0) {
            // When only the LiveData fires, j is 1 and this test fails, leaving the adapters null;
            // they are not applied either, since that step also needs j & 24.
            if ((j & 24) != 0 && model != null) {
                cptSelectedAdapter = model.uiState;
                icdSelectedAdapter = model.history;
            } else {
                cptSelectedAdapter = null;
                icdSelectedAdapter = null;
            }
            if (model != null) {
                progressLiveData = model.icdLiveData;
            }
            // Passing a different LiveData moves slot 0 to it and passing null drops the
            // registration, so a replaced view model's old LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, progressLiveData);
            if (progressLiveData != null) {
                // Read but not used
                Integer value = (Integer) progressLiveData.getValue();
            }
        } else {
            cptSelectedAdapter = null;
            icdSelectedAdapter = null;
        }
        if (j2 != 0) {
            this.noData.setEmptyView(view);
        }
        if (j3 != 0) {
            // Receives the LiveData object itself, possibly null, not its value.
            BindingAdapters.setVisibility(this.progressBar, progressLiveData);
        }
        if ((j & 24) != 0) {
            BindingAdapters.setAdapter(this.rvFirst, cptSelectedAdapter);
            BindingAdapters.setAdapter(this.rvThird, icdSelectedAdapter);
        }
        // Runs last so the include applies, in this same pass, the empty view set above.
        executeBindingsOn(this.noData);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts as pending here.
        if (this.noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The include is invalidated too, since its own bindings do not follow this binding's
        // flags.
        this.noData.invalidateAll();
        requestRebind();
    }

    private boolean onChangeProgressLiveData(MutableLiveData liveData, int i) {
        if (i != 0) {
            // Only a whole-object change (field id 0) sets bit 1; other field ids report no
            // change.
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludedBinding(NoDataBinding noDataBinding, int i) {
        if (i != 0) {
            // Same rule for the include: only field id 0 sets bit 2.
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
