/*
 * Binds the question-response screen to a QuestionnaireViewModel and an EmptyView. Setters and
 * observable callbacks set bits and call requestRebind(). executeBindings() then reads the view
 * model's isLoading, loadingState and progressVisibility holders, registers them as observed slots
 * 1 to 3, and pushes them into the swipe-refresh indicator and two progress views. The included
 * no-data layout is a nested binding, and this class forwards invalidation, pending checks and
 * execution to it. Flags change only under the object's lock, and executeBindings() clears them
 * before reading, so a change that arrives during a pass waits for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.questionnaire3.QuestionnaireViewModel;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

/**
 * Binding for the question-response list screen. Every change source owns one bit in mDirtyFlags,
 * as listed in the flag mapping at the end of the class, and executeBindings() applies only the views whose bits
 * are set.
 */
public final class QuestionResponseBinding extends ContentListBinding {

  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The 20 entries match the 20 binding slots. The entry at index 2 says that the RelativeLayout
    // in slot 2 contains one include of no_data_view, and its binding is placed in slot 5.
    INCLUDES = new IncludedLayouts(20);
    INCLUDES.setIncludes(2, new String[] {"no_data_view"}, new int[] {5}, new int[] {R.layout.no_data_view});
    // Ids map to slots 6 to 19. Slots 0 to 4 come from binding tags, and slot 5 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeSearch, 6);
    sViewsWithIds.put(R.id.edSearch, 7);
    sViewsWithIds.put(R.id.ivCloseSearch, 8);
    sViewsWithIds.put(R.id.lnFilterAndGroup, 9);
    sViewsWithIds.put(R.id.tvLblGroupBy, 10);
    sViewsWithIds.put(R.id.tvGroupBy, 11);
    sViewsWithIds.put(R.id.tvFilters, 12);
    sViewsWithIds.put(R.id.linearSelectedFilter, 13);
    sViewsWithIds.put(R.id.tvFilterBy, 14);
    sViewsWithIds.put(R.id.HScrollView, 15);
    sViewsWithIds.put(R.id.linearPopulation, 16);
    sViewsWithIds.put(R.id.tvSelectedDateRange, 17);
    sViewsWithIds.put(R.id.closeDateRangeFilter, 18);
    sViewsWithIds.put(R.id.recyclerQuestionResponse, 19);
  }
  /**
   * Slots 3 and 4 are progress views that are not given to the superclass, so this class casts and
   * stores them itself.
   */
  public final ProgressCircula progressEnd;
  public final ProgressCircula progressStart;

  public QuestionResponseBinding(View root) {
    // Passing INCLUDES makes mapBindings create the nested no_data_view binding in slot 5
    // alongside the plain views.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 20, INCLUDES, sViewsWithIds));
  }

  private QuestionResponseBinding(View root, Object[] bindings) {
    // Slots reach the superclass in its parameter order, not in slot order. For example, the
    // SwipeRefreshLayout in slot 1 is the eighth argument.
    super(null, root, (ImageView) bindings[18], (AppCompatEditText) bindings[7], (NoDataBinding) bindings[5],
        (AppCompatImageView) bindings[8], (LinearLayout) bindings[16], (LinearLayoutCompat) bindings[13],
        (RecyclerView) bindings[19], (SwipeRefreshLayout) bindings[1], (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[17]);
    // The included binding is read from slot 5 and is checked for null before its field is set.
    // hasPendingBindings() and invalidateAll() call it without that check.
    if (this.noDataView != null) {
      setContainedBinding(this.noDataView);
    }
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
    ((android.widget.RelativeLayout) bindings[2]).setTag(null);
    this.progressStart = (com.d2d.mobile.customui.ProgressCircula) bindings[3];
    this.progressStart.setTag(null);
    this.progressEnd = (com.d2d.mobile.customui.ProgressCircula) bindings[4];
    this.progressEnd.setTag(null);
    this.swipeRefresh.setTag(null);
    // The root is tagged with this binding before invalidateAll() runs, so the binding can be found from the
    // view once the first pass is scheduled.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (noDataView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 is contained in all three reader masks 0x52, 0x54 and 0x58, so a new view model makes
   * the next pass re-read and re-register every holder. It is not in 0x60, so the empty view is
   * left alone.
   */
  public final void setViewModel(app.questionnaire3.QuestionnaireViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  /**
   * Bit 0x20 appears only in mask 0x60. A new empty view therefore updates just noDataView, and
   * none of the view-model holders are read.
   */
  public final void setEmptyView(com.d2d.mobile.model.EmptyView emptyView) {
    this.mEmptyView = emptyView;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x40 ("all") is set here. Every mask in executeBindings() includes 0x40, so the first pass
        // refreshes all bound views.
        mDirtyFlags = 0x40L;
    }
    // The include is invalidated too, so its own next pass also refreshes everything.
    noDataView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Local ids 1 to 3 match the registration slots used in executeBindings(). Id 0 belongs to the
    // included NoDataBinding.
    switch (localFieldId) {
      case 0 :
        return onChangeNoDataView((app.databinding.NoDataBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of all properties
  private boolean onChangeNoDataView(app.databinding.NoDataBinding NoDataView, int fieldId) {
    // Each handler reacts only to fieldId 0. Any other fieldId returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 only makes hasPendingBindings() report pending work. None of the masks in
        // executeBindings() contains it.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Bit 0x2 falls only under mask 0x52, so only the isLoading read and the swipe-refresh update
    // run again.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData ViewModelIsEnd, int fieldId) {
    // Bit 0x4 falls only under mask 0x54, so loadingState is read again and progressEnd is
    // updated.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData ViewModelIsStart, int fieldId) {
    // Bit 0x8 falls only under mask 0x58, so progressVisibility is read again and progressStart is
    // updated.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData viewModelIsEnd;
    // Both fields are read once into locals, so a setter that runs during the pass cannot change
    // them halfway through.
    com.d2d.mobile.model.EmptyView emptyView = mEmptyView;
    boolean viewModelIsLoadingGet = false;
    androidx.lifecycle.MutableLiveData viewModelIsStart;
    app.questionnaire3.QuestionnaireViewModel viewModel = mViewModel;

    // 0x5e is the union of 0x52, 0x54 and 0x58. For example, flags of 0x20 from setEmptyView alone
    // give 0x20 & 0x5e = 0, so no view-model holder is touched.
    if ((dirtyFlags & 0x5eL) != 0) {


        // 0x52 combines the isLoading change (0x2), a new view model (0x10) and the all bit
        // (0x40).
        if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                else {
                    viewModelIsLoading = null;
                }
                // With no view model the holder is null, and registering null in slot 1 drops the
                // observer of any earlier holder.
                updateRegistration(1, viewModelIsLoading);


                // viewModelIsLoadingGet keeps its default of false when the holder is null, so the
                // refresh indicator is switched off.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {
                // The field actually read here is loadingState, whatever the name of the local
                // says.
                if (viewModel != null) {
                    // read viewModel.isEnd
                    viewModelIsEnd = viewModel.loadingState;
                }
                else {
                    viewModelIsEnd = null;
                }
                // Registering the holder in slot 2 sends its later value changes to
                // onChangeViewModelIsEnd.
                updateLiveDataRegistration(2, viewModelIsEnd);


                if (viewModelIsEnd != null) {
                    // read viewModel.isEnd.getValue()
                    java.lang.Integer viewModelIsEndGet = (java.lang.Integer) viewModelIsEnd.getValue();
                }
        }
        else {
            // The null here only satisfies definite assignment. The value is not used, because the
            // progressEnd update below is guarded by the same mask.
            viewModelIsEnd = null;
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // The field actually read here is progressVisibility.
                if (viewModel != null) {
                    // read viewModel.isStart
                    viewModelIsStart = viewModel.progressVisibility;
                }
                else {
                    viewModelIsStart = null;
                }
                updateLiveDataRegistration(3, viewModelIsStart);


                if (viewModelIsStart != null) {
                    // read viewModel.isStart.getValue()
                    java.lang.Integer viewModelIsStartGet = (java.lang.Integer) viewModelIsStart.getValue();
                }
        }
        else {
            // As with the other branch, this null is never applied, because the progressStart
            // update uses the same 0x58 mask.
            viewModelIsStart = null;
        }
    }
    else {
        viewModelIsEnd = null;
        viewModelIsStart = null;
    }
    // batch finished
    if ((dirtyFlags & 0x60L) != 0) {
        // 0x60 combines emptyView (0x20) and the all bit (0x40).
        this.noDataView.setEmptyView(emptyView);
    }
    if ((dirtyFlags & 0x58L) != 0) {
        // The LiveData holder itself is passed, not its value, and it is null when no view model
        // is set.
        BindingAdapters.setProgress(this.progressStart, viewModelIsStart);
    }
    if ((dirtyFlags & 0x54L) != 0) {
        BindingAdapters.setProgress(this.progressEnd, viewModelIsEnd);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        this.swipeRefresh.setRefreshing(viewModelIsLoadingGet);
    }
    // This runs the included binding's own pending pass after this binding has set its views.
    executeBindingsOn(noDataView);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): noDataView
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.isEnd
        flag 3 (0x8L): viewModel.isStart
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): emptyView
        flag 6 (0x40L): all
    flag mapping end*/
}
