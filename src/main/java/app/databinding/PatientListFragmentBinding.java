/*
 * Binds the patient list screen: a search, sort and filter form, a swipe-to-refresh list, two
 * progress indicators, ten shimmer placeholder rows and an included no-data view. The constructor
 * maps 42 view slots, links each included layout as a child binding and marks a full refresh.
 * Setters and observed-field callbacks then OR bits into mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits, re-registers the view model's observable fields,
 * pushes their values into the views, and then runs the pending bindings of every child.
 * invalidateAll and hasPendingBindings likewise reach into all eleven child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshListener;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshCallback;
import app.patients.PatientListAdapter;
import app.patients.PatientListViewModel2;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mdstelehealth.provider.R;

public final class PatientListFragmentBinding extends AbstractSearchFormBinding implements RefreshCallback {
    /**
     * Describes which layouts are included and at which slots; 42 is the total slot count, and the
     * static block at the end of the class fills in the entries.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(42);
    /**
     * Maps view ids to slots 18 to 41; filled in the static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor, and attached to swipeRefresh only on a full refresh pass
     * (bit 0x40).
     */
    public final RefreshListener swipeRefreshListener;
    public final ShimmerPatientListPlaceholderBinding placeholder1;
    public final ShimmerPatientListPlaceholderBinding placeholder10;
    public final ShimmerPatientListPlaceholderBinding placeholder2;
    public final ShimmerPatientListPlaceholderBinding placeholder3;
    public final ShimmerPatientListPlaceholderBinding placeholder4;
    public final ShimmerPatientListPlaceholderBinding placeholder5;
    public final ShimmerPatientListPlaceholderBinding placeholder6;
    public final ShimmerPatientListPlaceholderBinding placeholder7;
    public final ShimmerPatientListPlaceholderBinding placeholder8;
    public final ShimmerPatientListPlaceholderBinding placeholder9;
    public final ProgressCircula progressBar;
    /**
     * Bits: 0x1 no-data child changed, 0x2 refreshing flag, 0x4 error visibility, 0x8 loading
     * visibility, 0x10 list view model, 0x20 empty view, 0x40 full refresh.
     */
    public long mDirtyFlags = -1L;

    public PatientListFragmentBinding(View view) {
        // Fills 42 slots from the existing view tree, placing included layouts by sIncludes and
        // id-tagged views by sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 42, sIncludes, sViewsWithIds));
    }

    private PatientListFragmentBinding(View view, Object[] bindings) {
        // Slot 6 becomes the superclass's progressCircula, while slot 5 is kept separately as
        // progressBar below. executeBindings drives each of them from a different LiveData.
        super(null, view,
                (AppCompatEditText) bindings[19], // edSearch
                (ExtendedFloatingActionButton) bindings[39], // efbCreatePatient
                (NoDataBinding) bindings[17], // no_data_view include
                (AppCompatImageView) bindings[27], // imgOrder
                (AppCompatImageView) bindings[20], // ivCloseSearch
                (LinearLayoutCompat) bindings[30], // linearFilter
                (FrameLayout) bindings[41], // moreContainer
                (ProgressCircula) bindings[6],
                (RelativeLayout) bindings[28], // relativeFilter
                (RecyclerView) bindings[4],
                (View) bindings[40], // separatorView
                (ShimmerFrameLayout) bindings[21], // shimmerFrameLayout
                (SwipeRefreshLayout) bindings[2],
                (AppCompatTextView) bindings[32], // tvFilterBy
                (AppCompatTextView) bindings[29], // tvFilters
                (AppCompatTextView) bindings[34], // tvMyPatients
                (LinearLayoutCompat) bindings[36], // tvPopulation
                (AppCompatTextView) bindings[35], // tvRPM
                (AppCompatTextView) bindings[25], // tvSort
                (AppCompatTextView) bindings[23] /* tvSortBy */);
        // Registers the included no-data binding as a contained child of this one. The null check
        // allows for an include slot that mapBindings left empty.
        ViewDataBinding noData = this.noDataBinding;
        if (noData != null) {
            setContainedBinding(noData);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Slots 7 to 16 hold the ten shimmer placeholder includes listed in sIncludes, and each is
        // linked as a child in the same way.
        this.placeholder1 = (ShimmerPatientListPlaceholderBinding) bindings[7];
        if (this.placeholder1 != null) {
            setContainedBinding(this.placeholder1);
        }
        this.placeholder10 = (ShimmerPatientListPlaceholderBinding) bindings[16];
        if (this.placeholder10 != null) {
            setContainedBinding(this.placeholder10);
        }
        this.placeholder2 = (ShimmerPatientListPlaceholderBinding) bindings[8];
        if (this.placeholder2 != null) {
            setContainedBinding(this.placeholder2);
        }
        this.placeholder3 = (ShimmerPatientListPlaceholderBinding) bindings[9];
        if (this.placeholder3 != null) {
            setContainedBinding(this.placeholder3);
        }
        this.placeholder4 = (ShimmerPatientListPlaceholderBinding) bindings[10];
        if (this.placeholder4 != null) {
            setContainedBinding(this.placeholder4);
        }
        this.placeholder5 = (ShimmerPatientListPlaceholderBinding) bindings[11];
        if (this.placeholder5 != null) {
            setContainedBinding(this.placeholder5);
        }
        this.placeholder6 = (ShimmerPatientListPlaceholderBinding) bindings[12];
        if (this.placeholder6 != null) {
            setContainedBinding(this.placeholder6);
        }
        this.placeholder7 = (ShimmerPatientListPlaceholderBinding) bindings[13];
        if (this.placeholder7 != null) {
            setContainedBinding(this.placeholder7);
        }
        this.placeholder8 = (ShimmerPatientListPlaceholderBinding) bindings[14];
        if (this.placeholder8 != null) {
            setContainedBinding(this.placeholder8);
        }
        this.placeholder9 = (ShimmerPatientListPlaceholderBinding) bindings[15];
        if (this.placeholder9 != null) {
            setContainedBinding(this.placeholder9);
        }
        ((RelativeLayout) bindings[3]).setTag(null);
        // progressBar (slot 5) is kept by this class, while progressCircula, recyclerView and
        // swipeRefresh come from the superclass. Their binding tags are cleared once the binding
        // holds them.
        this.progressBar = (ProgressCircula) bindings[5];
        this.progressBar.setTag(null);
        this.progressCircula.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // This binding is handed to the listener as its RefreshCallback, together with the two
        // numbers.
        this.swipeRefreshListener = new RefreshListener(this, 1, 5);
        // Queues the first full pass so every bound view gets its initial values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-refresh bit. It matches every mask tested in executeBindings
            // (0x5e, 0x50, 0x52, 0x54, 0x58, 0x60 and 0x40), so every view is rebound.
            mDirtyFlags = 64L;
        }
        // Children are invalidated as well, so a full refresh also redraws every included layout.
        this.placeholder1.invalidateAll();
        this.placeholder2.invalidateAll();
        this.placeholder3.invalidateAll();
        this.placeholder4.invalidateAll();
        this.placeholder5.invalidateAll();
        this.placeholder6.invalidateAll();
        this.placeholder7.invalidateAll();
        this.placeholder8.invalidateAll();
        this.placeholder9.invalidateAll();
        this.placeholder10.invalidateAll();
        noDataBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has any bit set or any child has pending work; the first hit
        // skips the remaining checks.
        if (this.placeholder1.hasPendingBindings()) {
            return true;
        }
        if (this.placeholder2.hasPendingBindings()) {
            return true;
        }
        if (this.placeholder3.hasPendingBindings()) {
            return true;
        }
        if (this.placeholder4.hasPendingBindings()) {
            return true;
        }
        if (this.placeholder5.hasPendingBindings()) {
            return true;
        }
        if (this.placeholder6.hasPendingBindings()) {
            return true;
        }
        if (this.placeholder7.hasPendingBindings()) {
            return true;
        }
        if (this.placeholder8.hasPendingBindings()) {
            return true;
        }
        if (this.placeholder9.hasPendingBindings()) {
            return true;
        }
        if (this.placeholder10.hasPendingBindings()) {
            return true;
        }
        return noDataBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slots 1 to 3 match the ids passed to the registration calls in executeBindings. An
        // unknown slot returns false, so nothing is marked for rebuild.
        switch (localFieldId) {
            case 0: {
                return onChangeNoDataBinding((NoDataBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelErrorVisibility((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelLoadingVisibility((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means any property of the observed object changed
    private boolean onChangeNoDataBinding(NoDataBinding binding, int fieldId) {
        // Any other fieldId is reported as unhandled and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the flag and call setRefreshing.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelErrorVisibility(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 drives the progressCircula visibility update.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingVisibility(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 drives the progressBar visibility update.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        mEmptyView = emptyView;
        synchronized (this) {
            // The model is only stored here; it reaches the no-data child when executeBindings
            // sees bit 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setListViewModel(PatientListViewModel2 viewModel) {
        mListViewModel = viewModel;
        synchronized (this) {
            // Example: after setListViewModel alone the flags are 0x10. That hits 0x50, 0x52, 0x54
            // and 0x58 but not 0x60 or 0x40, so the adapter, the refreshing state and both
            // visibilities are rebound, while the empty view and the refresh listener stay as they
            // were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void onRefresh() {
        PatientListViewModel2 listViewModel = this.mListViewModel;
        // True when a view model is set; with none set, a pull to refresh does nothing.
        boolean viewModelJavaLangObjectNull = (listViewModel != null);
        if (viewModelJavaLangObjectNull) {
            listViewModel.resetPatients();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Read and clear under the lock, so a bit set during this pass waits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PatientListViewModel2 viewModel = this.mListViewModel;
        EmptyView emptyView = this.mEmptyView;
        boolean viewModelRefreshingGet = false;
        PatientListAdapter viewModelListAdapter;
        MutableLiveData liveDataInteger1;
        MutableLiveData liveDataInteger;
        // 0x5e is every bit except 0x1 and 0x20. A change to only the empty view or only the
        // no-data child therefore skips every view model read.
        if ((0x5eL & dirtyFlags) != 0) {
            // 0x50 means the list view model changed or a full refresh is due. Otherwise the
            // adapter stays null, but it is also not applied below.
            viewModelListAdapter = (dirtyFlags & 0x50L) != 0 && viewModel != null ? viewModel.listAdapter : null;
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableBoolean viewModelRefreshing = viewModel != null ? viewModel.refreshing : null;
                // Re-registering slot 1 moves the observer to the current ObservableBoolean, or
                // drops it when the view model or field is null. A later change then arrives
                // through onFieldChange case 1.
                updateRegistration(1, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    // Stays false when the model or its field is null, which turns the refresh
                    // spinner off.
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                liveDataInteger1 = viewModel != null ? viewModel.errorVisibility : null;
                // Same pattern for slot 2; the LiveData object itself, not its value, is what
                // BindingAdapters.setVisibility receives.
                updateLiveDataRegistration(2, liveDataInteger1);
                if (liveDataInteger1 != null) {
                    liveDataInteger1.getValue();
                }
            } else {
                liveDataInteger1 = null;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                liveDataInteger = viewModel != null ? viewModel.loadingVisibility : null;
                // Same pattern for slot 3, feeding progressBar.
                updateLiveDataRegistration(3, liveDataInteger);
                if (liveDataInteger != null) {
                    liveDataInteger.getValue();
                }
            } else {
                liveDataInteger = null;
            }
        } else {
            // Nothing related to the view model is dirty. These nulls are never applied, because
            // each step below tests a mask contained in 0x5e.
            liveDataInteger = null;
            viewModelListAdapter = null;
            liveDataInteger1 = null;
        }
        // 0x60 means the empty view changed or a full refresh is due; the model is forwarded to
        // the child binding.
        if ((dirtyFlags & 0x60L) != 0) {
            this.noDataBinding.setEmptyView(emptyView);
        }
        if ((0x58L & dirtyFlags) != 0) {
            // Example: a loading-visibility change sets 0x8, which hits only 0x5e and 0x58, so
            // progressBar's visibility is the only view updated.
            BindingAdapters.setVisibility(this.progressBar, liveDataInteger);
        }
        if ((0x54L & dirtyFlags) != 0) {
            BindingAdapters.setVisibility(this.progressCircula, liveDataInteger1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setAdapter(this.recyclerView, viewModelListAdapter);
        }
        // The listener is attached only on a full refresh; later passes leave it in place.
        if ((0x40L & dirtyFlags) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.swipeRefreshListener);
        }
        // Example: a refreshing change sets 0x2, which hits only 0x5e and 0x52, so setRefreshing
        // is the only direct view call in that pass.
        if ((dirtyFlags & 0x52L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelRefreshingGet);
        }
        // Children run after this binding's own views are set, so an empty view forwarded above is
        // applied by the no-data child in this same pass.
        executeBindingsOn(this.placeholder1);
        executeBindingsOn(this.placeholder2);
        executeBindingsOn(this.placeholder3);
        executeBindingsOn(this.placeholder4);
        executeBindingsOn(this.placeholder5);
        executeBindingsOn(this.placeholder6);
        executeBindingsOn(this.placeholder7);
        executeBindingsOn(this.placeholder8);
        executeBindingsOn(this.placeholder9);
        executeBindingsOn(this.placeholder10);
        executeBindingsOn(this.noDataBinding);
    }

    static {
        // Layout slot 1 is the parent of the ten placeholder includes at slots 7 to 16, which all
        // use the same layout.
        sIncludes.setIncludes(1, new String[]{"shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder",
                "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder",
                "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder",
                "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder",
                "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder"},
                new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                new int[]{R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder,
                R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder,
                R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder,
                R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder,
                R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder});
        // Slot 3 is the parent of the no-data include at slot 17.
        sIncludes.setIncludes(3, new String[]{"no_data_view"}, new int[]{17}, new int[]{R.layout.no_data_view});
        // Slots 18 to 41 are views found by id that executeBindings never updates. Some of them,
        // such as relativeSearch, linearSort and HScrollView, are not passed to the superclass at
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeSearch, 18);
        sViewsWithIds.put(R.id.edSearch, 19);
        sViewsWithIds.put(R.id.ivCloseSearch, 20);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 21);
        sViewsWithIds.put(R.id.linearSort, 22);
        sViewsWithIds.put(R.id.tvSortBy, 23);
        sViewsWithIds.put(R.id.rlSort, 24);
        sViewsWithIds.put(R.id.tvSort, 25);
        sViewsWithIds.put(R.id.viewline, 26);
        sViewsWithIds.put(R.id.imgOrder, 27);
        sViewsWithIds.put(R.id.relativeFilter, 28);
        sViewsWithIds.put(R.id.tvFilters, 29);
        sViewsWithIds.put(R.id.linearFilter, 30);
        sViewsWithIds.put(R.id.relFilter, 31);
        sViewsWithIds.put(R.id.tvFilterBy, 32);
        sViewsWithIds.put(R.id.HScrollView, 33);
        sViewsWithIds.put(R.id.tvMyPatients, 34);
        sViewsWithIds.put(R.id.tvRPM, 35);
        sViewsWithIds.put(R.id.tvPopulation, 36);
        sViewsWithIds.put(R.id.viewline3, 37);
        sViewsWithIds.put(R.id.view, 38);
        sViewsWithIds.put(R.id.efbCreatePatient, 39);
        sViewsWithIds.put(R.id.separatorView, 40);
        sViewsWithIds.put(R.id.moreContainer, 41);
    }
}
