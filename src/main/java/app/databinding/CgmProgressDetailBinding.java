/*
 * Binds a progress-detail screen's view tree to ReportFilterBinding's fields. The constructor maps
 * the root into a 31-slot array using an include table and an id table, casts each slot into the
 * superclass constructor, and registers the two included bindings kept in state and presenter. One
 * dirtyFlags long guarded by this tracks changes: included-binding field changes set 0x1 and 0x2,
 * setEmptyView sets 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the flags,
 * pushes the empty view into state when 0x4 or 0x8 is set, then runs both included bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.model.EmptyView;
import com.github.mikephil.charting.charts.PieChart;
import com.mdstelehealth.provider.R;

public final class CgmProgressDetailBinding extends ReportFilterBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The view at index 0 holds the include placed in slot 3, and the view at index 1 holds the
    // include placed in slot 2, so bindings[3] and bindings[2] arrive as binding objects rather
    // than plain views.
    sIncludes = new IncludedLayouts(31);
    sIncludes.setIncludes(0, new String[]{"cgm_health_progress_detail"}, new int[]{3}, new int[]{R.layout.cgm_health_progress_detail});
    sIncludes.setIncludes(1, new String[]{"no_data_view"}, new int[]{2}, new int[]{R.layout.no_data_view});

    // Each entry maps a view id to its slot in the bindings array; ids fill slots 4 to 30, which
    // is why 31 slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainLayout, 4);
    sViewsWithIds.put(R.id.rgDays, 5);
    sViewsWithIds.put(R.id.rbToday, 6);
    sViewsWithIds.put(R.id.rbLastDays, 7);
    sViewsWithIds.put(R.id.rbLast30Days, 8);
    sViewsWithIds.put(R.id.rbLast90Days, 9);
    sViewsWithIds.put(R.id.rbLast6Month, 10);
    sViewsWithIds.put(R.id.rbLast1Year, 11);
    sViewsWithIds.put(R.id.llCurrentFilter, 12);
    sViewsWithIds.put(R.id.tvCurrentUnit, 13);
    sViewsWithIds.put(R.id.tvPatientUnit, 14);
    sViewsWithIds.put(R.id.lnSelectUnit, 15);
    sViewsWithIds.put(R.id.spinnerCurrentUnit, 16);
    sViewsWithIds.put(R.id.llProgressInfo, 17);
    sViewsWithIds.put(R.id.tvActivityName, 18);
    sViewsWithIds.put(R.id.llActivityValue, 19);
    sViewsWithIds.put(R.id.tvActivityValue, 20);
    sViewsWithIds.put(R.id.tvActivityUnit, 21);
    sViewsWithIds.put(R.id.tvActivityAlert, 22);
    sViewsWithIds.put(R.id.tvActivityCreated, 23);
    sViewsWithIds.put(R.id.ivActivityImage, 24);
    sViewsWithIds.put(R.id.progressBar, 25);
    sViewsWithIds.put(R.id.llPieChart, 26);
    sViewsWithIds.put(R.id.pieChartSevenDays, 27);
    sViewsWithIds.put(R.id.pieChartThirtyDays, 28);
    sViewsWithIds.put(R.id.llVitalCharts, 29);
    sViewsWithIds.put(R.id.rvVitals, 30);

  }



  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with 8.
   */
  public long dirtyFlags = -1;

  public CgmProgressDetailBinding(View root) {
    // mapBindings walks the root once and fills all 31 slots from the two tables; the private
    // constructor then casts each slot to its view type.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 31, sIncludes, sViewsWithIds));
  }

  private CgmProgressDetailBinding(View root, Object[] bindings) {
    // Each cast must match the view type the layout places at that slot, or construction throws
    // ClassCastException.
    super(null, root, (EmptyStateBinding) bindings[3],
            (NoDataBinding) bindings[2],
            (ImageView) bindings[24],
            (LinearLayout) bindings[12], (LinearLayout) bindings[26],
            (LinearLayout) bindings[17],
            (LinearLayout) bindings[29],
            (LinearLayoutCompat) bindings[15],
            (ConstraintLayout) bindings[4], (ProgressBar) bindings[25],
            (RadioButton) bindings[11], (RadioButton) bindings[8], (RadioButton) bindings[10], (RadioButton) bindings[9], (RadioButton) bindings[7], (RadioButton) bindings[6], (RadioGroup) bindings[5],
            (RecyclerView) bindings[30], (Spinner) bindings[16], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[14]);
    // views without a binding field are only type-checked
    LinearLayout activityValueLayout = (LinearLayout) bindings[19];
    PieChart sevenDaysChart = (PieChart) bindings[27];
    PieChart thirtyDaysChart = (PieChart) bindings[28];
    // Each included binding is registered as contained by this one; the null checks skip an
    // include slot that came back empty.
    androidx.databinding.ViewDataBinding includedContent = this.presenter;
    if (includedContent != null) {
        setContainedBinding(includedContent);
    }
    androidx.databinding.ViewDataBinding includedNoData = this.state;
    if (includedNoData != null) {
        setContainedBinding(includedNoData);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Tagging the root with R.id.dataBinding lets this binding be found again from its root view;
    // invalidateAll then schedules the first full pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean hasPendingBindings() {
      // Own flags are read under the lock first, then both included bindings are asked, so pending
      // work anywhere in the tree yields true.
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (state.hasPendingBindings()) {
          return true;
      }
      if (presenter.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Assigning 8 replaces any earlier bits; 0x8 falls inside the 0xc mask in
          // executeBindings, so the next pass pushes the empty view. Both included bindings are
          // invalidated as well.
          dirtyFlags = 8;
      }
      state.invalidateAll();
      presenter.invalidateAll();
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Local field 0 marks bit 0x1 and local field 1 marks bit 0x2, in each case only for fieldId
      // 0. Any other id returns false, which requests no rebind.
      switch (localFieldId) {
            case 0: {
                return onChangeContent((EmptyStateBinding) object, fieldId);
            }
            case 1: {
                return onChangeNoData((NoDataBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeContent(EmptyStateBinding contentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(NoDataBinding noDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

  @Override
  public final void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
        synchronized(this) {
            // Bit 0x4 marks the empty view as changed; notifyPropertyChanged(17) notifies observers of that property
            // id before a rebind is scheduled.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);

        super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing the flags inside the lock means a change arriving during the pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        EmptyView currentEmptyView = emptyView;


        // 0xc is 0x4 plus 0x8, so this runs after setEmptyView or invalidateAll. For example,
        // flags of 0x2 give 0x2 & 0xc = 0, so only the included bindings run.
        if ((dirtyFlags & 0xcL) != 0) {

                this.state.setEmptyView(currentEmptyView);
        }
        // The included bindings run after the empty view is set above, so they pick it up in this
        // same pass.
        executeBindingsOn(this.state);
        executeBindingsOn(this.presenter);
  }
}
