/*
 * Binds the patient list screen to PatientListViewModel2 through a bitmask of dirty flags. The
 * constructor maps 42 views and included layouts from the inflated root, hands most of them to the
 * superclass, adopts the ten placeholder bindings and the empty-state binding as children, and
 * schedules a first pass. The setters and the observer callbacks only set bits and request a
 * rebind. executeBindings later snapshots the bits, re-reads just the view model values those bits
 * cover, and updates the progress views, list adapter and refresh state before running the child
 * bindings. A swipe reaches onRefresh, which asks the view model to reset its patients.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import app.patients.PatientListAdapter;
import app.patients.PatientListViewModel2;

/**
 * Binds the patient list screen, with ten included shimmer placeholders and an included empty
 * view. It also serves as the swipe-to-refresh callback through RefreshCallback.
 */
public final class PatientListBinding3 extends AbstractSearchFormBinding implements RefreshCallback {
  /**
   * Sized for the 42 binding slots that mapBindings fills; the static block below records which
   * slots come from included layouts.
   */
  public static final IncludedLayouts includedLayouts2 = new IncludedLayouts(42);

  /**
   * Maps view ids to binding slots 18–41, for views found by id rather than by layout tag.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * The ten placeholder row bindings occupy slots 7–16 in order, so shimmerItem10 is slot 16 even
   * though it is declared second.
   */
  public final SingleTextBinding shimmerItem1;

  public final SingleTextBinding shimmerItem10;

  public final SingleTextBinding shimmerItem2;

  public final SingleTextBinding shimmerItem3;

  public final SingleTextBinding shimmerItem4;

  public final SingleTextBinding shimmerItem5;

  public final SingleTextBinding shimmerItem6;

  public final SingleTextBinding shimmerItem7;

  public final SingleTextBinding shimmerItem8;

  public final SingleTextBinding shimmerItem9;

  /**
   * Slot 5; its visibility follows the list view model's loadingVisibility.
   */
  public final ProgressCircula progressCircle;

  /**
   * Created in the constructor with this binding as its callback, and attached to srlPatients on a
   * full-invalidation pass.
   */
  public final RefreshListener refreshListener;

  static  {
    // The view at slot 1 holds ten copies of the placeholder layout, bound into slots 7–16.
    includedLayouts2.setIncludes(1, new String[]{"shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder", "shimmer_patient_list_placeholder"}, new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, new int[]{R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder, R.layout.shimmer_patient_list_placeholder});
    // The view at slot 3 holds the empty-state layout, bound into slot 17.
    includedLayouts2.setIncludes(3, new String[]{"no_data_view"}, new int[]{17}, new int[]{R.layout.no_data_view});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.relativeSearch, 18);
    viewIdMap.put(R.id.edSearch, 19);
    viewIdMap.put(R.id.ivCloseSearch, 20);
    viewIdMap.put(R.id.shimmerFrameLayout, 21);
    viewIdMap.put(R.id.linearSort, 22);
    viewIdMap.put(R.id.tvSortBy, 23);
    viewIdMap.put(R.id.rlSort, 24);
    viewIdMap.put(R.id.tvSort, 25);
    viewIdMap.put(R.id.viewLine, 26);
    viewIdMap.put(R.id.imgOrder, 27);
    viewIdMap.put(R.id.relativeFilter, 28);
    viewIdMap.put(R.id.tvFilters, 29);
    viewIdMap.put(R.id.linearFilter, 30);
    viewIdMap.put(R.id.relFilter, 31);
    viewIdMap.put(R.id.tvFilterBy, 32);
    viewIdMap.put(R.id.HScrollView, 33);
    viewIdMap.put(R.id.tvMyPatients, 34);
    viewIdMap.put(R.id.tvRPM, 35);
    viewIdMap.put(R.id.tvPopulation, 36);
    viewIdMap.put(R.id.viewLine3, 37);
    viewIdMap.put(R.id.view, 38);
    viewIdMap.put(R.id.efbCreatePatient, 39);
    viewIdMap.put(R.id.separatorView, 40);
    viewIdMap.put(R.id.moreContainer, 41);
  }

  public PatientListBinding3(View root) {
    // 42 is one more than the highest slot used, which is 41 for moreContainer.
    this(root, ViewDataBinding.mapBindings(root, 42, includedLayouts2, (viewIdMap)));
  }

  /**
   * Casts each slot to its expected view type, so a layout whose view at a slot has another type
   * fails here with ClassCastException.
   */
  private PatientListBinding3(View root, Object[] bindings3) {
    super(null, root, (AppCompatEditText) bindings3[19], (ExtendedFloatingActionButton) bindings3[39], (NoDataBinding) bindings3[17], (AppCompatImageView) bindings3[27], (AppCompatImageView) bindings3[20], (LinearLayoutCompat) bindings3[30], (FrameLayout) bindings3[41], (ProgressCircula) bindings3[6], (RelativeLayout) bindings3[28], (RecyclerView) bindings3[4], (View) bindings3[40], (ShimmerFrameLayout) bindings3[21], (SwipeRefreshLayout) bindings3[2], (AppCompatTextView) bindings3[32], (AppCompatTextView) bindings3[29], (AppCompatTextView) bindings3[34], (LinearLayoutCompat) bindings3[36], (AppCompatTextView) bindings3[35], (AppCompatTextView) bindings3[25], (AppCompatTextView) bindings3[23]);
    final HorizontalScrollView HScrollView01 = (HorizontalScrollView) bindings3[33];
    final ConstraintLayout linearSort3 = (ConstraintLayout) bindings3[22];
    final RelativeLayout relFilter3 = (RelativeLayout) bindings3[31];
    final RelativeLayout relativeSearch3 = (RelativeLayout) bindings3[18];
    final ConstraintLayout rlSort3 = (ConstraintLayout) bindings3[24];
    final View view = (View) bindings3[38];
    final View viewLine = (View) bindings3[26];
    final View viewLine3 = (View) bindings3[37];

    // The empty-state child, passed to the superclass from slot 17, is made a contained binding so
    // this parent drives its rebinds.
    if (this.noData != null)
       {
        
        setContainedBinding(this.noData);
       }
    ((LinearLayoutCompat)bindings3[0]).setTag(null);
    ((LinearLayoutCompat)bindings3[1]).setTag(null);
    // Each placeholder child is adopted the same way when the layout supplied it.
    this.shimmerItem1 = (SingleTextBinding)bindings3[7];
    if (this.shimmerItem1 != null)
       {
        
        setContainedBinding(this.shimmerItem1);
       }
    this.shimmerItem10 = (SingleTextBinding)bindings3[16];
    if (this.shimmerItem10 != null)
       {
        
        setContainedBinding(this.shimmerItem10);
       }
    this.shimmerItem2 = (SingleTextBinding)bindings3[8];
    if (this.shimmerItem2 != null)
       {
        
        setContainedBinding(this.shimmerItem2);
       }
    this.shimmerItem3 = (SingleTextBinding)bindings3[9];
    if (this.shimmerItem3 != null)
       {
        
        setContainedBinding(this.shimmerItem3);
       }
    this.shimmerItem4 = (SingleTextBinding)bindings3[10];
    if (this.shimmerItem4 != null)
       {
        
        setContainedBinding(this.shimmerItem4);
       }
    this.shimmerItem5 = (SingleTextBinding)bindings3[11];
    if (this.shimmerItem5 != null)
       {
        
        setContainedBinding(this.shimmerItem5);
       }
    this.shimmerItem6 = (SingleTextBinding)bindings3[12];
    if (this.shimmerItem6 != null)
       {
        
        setContainedBinding(this.shimmerItem6);
       }
    this.shimmerItem7 = (SingleTextBinding)bindings3[13];
    if (this.shimmerItem7 != null)
       {
        
        setContainedBinding(this.shimmerItem7);
       }
    this.shimmerItem8 = (SingleTextBinding)bindings3[14];
    if (this.shimmerItem8 != null)
       {
        
        setContainedBinding(this.shimmerItem8);
       }
    this.shimmerItem9 = (SingleTextBinding)bindings3[15];
    if (this.shimmerItem9 != null)
       {
        
        setContainedBinding(this.shimmerItem9);
       }
    ((RelativeLayout)bindings3[3]).setTag(null);
    this.progressCircle = (ProgressCircula)bindings3[5];
    // Clears the layout tag that mapBindings used to find the view, as is done for slots 0, 1 and
    // 3 above.
    this.progressCircle.setTag(null);
    this.progressBar.setTag(null);
    this.rvPatient.setTag(null);
    this.srlPatients.setTag(null);
    // Stores this binding on the root so it can be fetched again from that view.
    root.setTag(R.id.dataBinding, this);
    // Built before invalidateAll so the first pass, flagged 0x40, has a listener to attach.
    this.refreshListener = new RefreshListener(this, 1, 5);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks this binding's own bits under the lock first, then asks each child in turn; the first
    // pending one makes the answer true.
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    if (shimmerItem1.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem2.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem3.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem4.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem5.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem6.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem7.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem8.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem9.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem10.hasPendingBindings()) {
        return true;
    }
    if (noData.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, leaving only the full-invalidation bit. Every mask in
            // executeBindings includes that bit, so the next pass rebinds everything.
            dirtyFlags = 0x40L;
    }
    // The children are invalidated too, so their own passes redo all their views.
    shimmerItem1.invalidateAll();
    shimmerItem2.invalidateAll();
    shimmerItem3.invalidateAll();
    shimmerItem4.invalidateAll();
    shimmerItem5.invalidateAll();
    shimmerItem6.invalidateAll();
    shimmerItem7.invalidateAll();
    shimmerItem8.invalidateAll();
    shimmerItem9.invalidateAll();
    shimmerItem10.invalidateAll();
    noData.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Ids 0 to
    // 3 match dirty bits 0x1 to 0x8; any other id returns false and requests nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyBinding((NoDataBinding) object, fieldId);
      case 1 :
        return onChangeListViewModelRefreshingField((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeListViewModelErrorVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeListViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeEmptyBinding(NoDataBinding EmptyBinding, int fieldId) {
    // Field id 0 is the whole-object change; any other property id returns false and leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListViewModelRefreshingField(ObservableBoolean listViewModelRefreshingField,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData listViewModelLoadingVisibility,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListViewModelErrorVisibility(androidx.lifecycle.MutableLiveData listViewModelErrorVisibility,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setEmptyView(EmptyView emptyView) {
    // mEmptyView lives in the superclass; the 0x20 bit makes the next pass hand it to noData.
    this.mEmptyView = emptyView;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        requestRebind();
  }

  /**
   * The same layout as the other chats' list: its loading and error views, rooms adapter and refresh
   * state are taken from the chats view model once (the fragment observes the visibilities itself).
   */
  public final void setViewModel(app.callbacks2.ChatsViewModel viewModel) {
    // A null view model returns without touching any view, unlike setListViewModel, which still
    // marks a rebind.
    if (viewModel == null) {
      return;
    }
    // Nothing is stored or flagged here, so a later executeBindings pass covering bits 0x50 to
    // 0x58 overwrites these same views from the list view model.
    BindingAdapters.setVisibility(this.progressCircle, viewModel.getLoadingVisibility());
    BindingAdapters.setVisibility(this.progressBar, viewModel.errorVisibility);
    BindingAdapters.setRecyclerAdapter(this.rvPatient, viewModel.otherChatsAdapter);
    this.srlPatients.setRefreshing(viewModel.refreshing.get());
  }

  @Override
  public final void setListViewModel(PatientListViewModel2 listViewModel) {
    // mListViewModel lives in the superclass. Bit 0x10 is in every view-model mask, so the next
    // pass re-reads the adapter, the refreshing flag and both visibilities.
    this.mListViewModel = listViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // triggers another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    PatientListViewModel2 listViewModel = this.mListViewModel;
    // These stay null or false when the view model or one of its fields is null, and those
    // defaults are what get bound.
    PatientListAdapter listViewModelListAdapter = null;
    boolean listViewModelRefreshingFieldGet = false;
    EmptyView emptyView = this.mEmptyView;
    java.lang.Integer ListViewModelErrorVisibilityGetValue1 = null;
    androidx.lifecycle.MutableLiveData listViewModelErrorVisibility = null;
    androidx.lifecycle.MutableLiveData listViewModelLoadingVisibility = null;
    Integer ListViewModelLoadingVisibilityGetValue1 = null;
    androidx.databinding.ObservableBoolean listViewModelRefreshingField = null;

    // 0x5e is the union of the four view-model masks below. Example: after setListViewModel the
    // flags are 0x10, which matches 0x50, 0x52, 0x54 and 0x58, so all four values are read. After
    // only a refreshing change the flags are 0x2, so only the 0x52 branch runs.
    if ((dirtyFlags & 0x5eL) != 0) {

            if ((dirtyFlags & 0x50L) != 0) {

                    if (listViewModel != null) {
                        // read listViewModel.listAdapter
                        listViewModelListAdapter = listViewModel.listAdapter;
                    }
                }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (listViewModel != null) {
                        // read listViewModel.refreshing
                        listViewModelRefreshingField = listViewModel.refreshing;
                    }
                    // Swaps the observer on local field 1 to the current field; passing null drops
                    // the earlier one, so an old view model stops triggering rebinds.
                    updateRegistration(1, listViewModelRefreshingField);


                    if (listViewModelRefreshingField != null) {
                        // read the value of listViewModel.refreshing
                        listViewModelRefreshingFieldGet = listViewModelRefreshingField.get();
                    }
                }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (listViewModel != null) {
                        // read listViewModel.errorVisibility
                        listViewModelErrorVisibility = listViewModel.errorVisibility;
                    }
                    // Same swap for local field 2, whose changes set bit 0x4.
                    updateLiveDataRegistration(2, listViewModelErrorVisibility);


                    if (listViewModelErrorVisibility != null) {
                        // read listViewModel.errorVisibility.getValue()
                        ListViewModelErrorVisibilityGetValue1 = (Integer) listViewModelErrorVisibility.getValue();
                    }
                }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (listViewModel != null) {
                        // read listViewModel.loadingVisibility
                        listViewModelLoadingVisibility = listViewModel.loadingVisibility;
                    }
                    updateLiveDataRegistration(3, listViewModelLoadingVisibility);


                    if (listViewModelLoadingVisibility != null) {
                        // read listViewModel.loadingVisibility.getValue()
                        ListViewModelLoadingVisibilityGetValue1 = (Integer) listViewModelLoadingVisibility.getValue();
                    }
                }
        }
    // 0x60 covers emptyView or full invalidation; a view model change alone does not re-send the
    // empty view.
    if ((dirtyFlags & 0x60L) != 0) {

        this.noData.setEmptyView(emptyView);
    }
    if ((dirtyFlags & 0x58L) != 0) {

        BindingAdapters.setVisibility(this.progressCircle, listViewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        BindingAdapters.setVisibility(this.progressBar, listViewModelErrorVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        BindingAdapters.setRecyclerAdapter(this.rvPatient, listViewModelListAdapter);
    }
    // Only a full-invalidation pass attaches the listener; later passes leave it as it is.
    if ((dirtyFlags & 0x40L) != 0) {

        this.srlPatients.setOnRefreshListener(this.refreshListener);
    }
    if ((dirtyFlags & 0x52L) != 0) {

        this.srlPatients.setRefreshing(listViewModelRefreshingFieldGet);
    }
    // Child bindings run after this binding's own views on every pass, whichever bits were set.
    executeBindingsOn(shimmerItem1);
    executeBindingsOn(shimmerItem2);
    executeBindingsOn(shimmerItem3);
    executeBindingsOn(shimmerItem4);
    executeBindingsOn(shimmerItem5);
    executeBindingsOn(shimmerItem6);
    executeBindingsOn(shimmerItem7);
    executeBindingsOn(shimmerItem8);
    executeBindingsOn(shimmerItem9);
    executeBindingsOn(shimmerItem10);
    executeBindingsOn(noData);
  }

  @Override
  public final void onRefresh() {
    // With no list view model set, a swipe does nothing here.
    final PatientListViewModel2 listViewModel = this.mListViewModel;
    final boolean hasListViewModel = listViewModel != null;
    if (hasListViewModel) {
        listViewModel.resetPatients();
    }
  }

  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): emptyBinding
        flag 1 (0x2L): listViewModel.refreshing
        flag 2 (0x4L): listViewModel.errorVisibility
        flag 3 (0x8L): listViewModel.loadingVisibility
        flag 4 (0x10L): listViewModel
        flag 5 (0x20L): emptyView
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
