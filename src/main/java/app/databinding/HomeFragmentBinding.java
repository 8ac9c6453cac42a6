/*
 * Binds a home list screen. The constructor maps 13 slots with one include and hands the no-data
 * binding, recycler view and swipe-refresh layout to FragmentChatBinding. It also keeps two
 * progress views of its own and builds a RefreshListener pointing back at this binding.
 * onFieldChange turns changes from five observed local fields into bits 0x1 to 0x10 of dirtyFlags,
 * and invalidateAll sets 0x80. executeBindings tests combined masks to decide which registrations
 * to reset and which views to rebind, then runs the included no-data binding. Every flag read and
 * write happens inside synchronized(this).
 */
package app.databinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import com.d2d.mobile.customui.ProgressCircula;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mdstelehealth.provider.R;
import app.callback.RefreshListener;

public final class HomeFragmentBinding extends FragmentChatBinding implements RefreshCallback {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(13);
    // The RelativeLayout at index 2 holds the no_data_view include placed in slot 6, so
    // bindings[6] arrives as a NoDataBinding.
    sIncludes.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});

    // Ids fill slots 7 to 12. Slots 0 to 5 are found through their binding tags, which the
    // constructor clears after lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvHeaderHome, 7);
    sViewsWithIds.put(R.id.ivBack, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.efbStartChat, 10);
    sViewsWithIds.put(R.id.separatorView, 11);
    sViewsWithIds.put(R.id.moreContainer, 12);

  }



  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 128.
   */
  public long dirtyFlags = -1;
  public final ProgressCircula progressCircleOne;
  public final ProgressCircula progressCircleTwo;
  /**
   * Created once in the constructor and installed on swipeRefresh only during a full rebind.
   */
  public final RefreshListener swipeRefreshLayout;

  public HomeFragmentBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 13, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(View root, Object[] bindings) {
    super(null, root, (NoDataBinding) bindings[6],
            null
                , (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
    // views without a binding field are only type-checked
    ExtendedFloatingActionButton startChatButton = (ExtendedFloatingActionButton) bindings[10];
    ImageView backButton = (ImageView) bindings[8];
    FrameLayout moreContainer = (FrameLayout) bindings[12];
    ConstraintLayout headerLayout = (ConstraintLayout) bindings[7];
    View separatorView = (View) bindings[11];
    TextView titleView = (TextView) bindings[9];
    // The included no-data binding is registered as contained by this one only when the include
    // slot was filled.
    androidx.databinding.ViewDataBinding includedNoData = this.noDataView;
    if (includedNoData != null) {
        setContainedBinding(includedNoData);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[2]).setTag(null);
    // The progress views are kept in this class's own fields, while the recycler and swipe views
    // come from the superclass; all four have their binding tags cleared.
    this.progressCircleOne = (ProgressCircula) bindings[4];
    this.progressCircleOne.setTag(null);
    this.progressCircleTwo = (ProgressCircula) bindings[5];
    this.progressCircleTwo.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built before invalidateAll so the first pass, under bit 0x80, has a listener to hand to
    // setOnRefreshListener.
    swipeRefreshLayout = new RefreshListener(this, 1, 5);
    invalidateAll();
  }
  @Override
  public final boolean hasPendingBindings() {
      // Own flags are read under the lock first, then the included no-data binding is asked.
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (this.noDataView.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // 128 is 0x80, the full-rebind bit; every mask tested in executeBindings() includes it, so the first
          // pass binds every view.
          dirtyFlags = 128;
      }
      // The included binding is invalidated too, so its own first pass runs when executeBindingsOn
      // reaches it.
      this.noDataView.invalidateAll();
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // The local field id selects the bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, and 4 to 0x10.
      // Each bit is set only when fieldId is 0; anything else returns false.
      switch (localFieldId) {
            case 0: {
                return onChangeFirstProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeNoDataView((NoDataBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewModel((MonitoringBinding) object, fieldId);
            }
            case 3: {
                return onChangeSecondProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFirstProgress(androidx.lifecycle.MutableLiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataView(NoDataBinding noDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MonitoringBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondProgress(androidx.lifecycle.MutableLiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(ObservableBoolean refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

  @Override
  public final void executeBindings() {
    // Copying and zeroing the flags inside the lock keeps changes that arrive during the pass for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }


        // 0xb9 covers bits 0x1, 0x8, 0x10, 0x20 and 0x80. A change in either progress source or
        // the refreshing flag, or a full rebind, enters this block; bits 0x2 or 0x4 alone do not.
        if ((dirtyFlags & 0xb9L) != 0) {


                // Each reset is guarded by its own source bit plus 0x20 and 0x80. For example,
                // flags of 0x8 pass 0xa8 but fail 0xa1, so only local field 3 is touched. Passing
                // null drops whatever was registered for that local field id.
                if ((dirtyFlags & 0xa1L) != 0) {
                        updateLiveDataRegistration(0, null);
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        updateLiveDataRegistration(3, null);
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        updateRegistration(4, null);
                }
        }
        // 0xc0 is 0x80 plus 0x40, so the empty view is pushed into the no-data binding on a full
        // rebind but not on a single field change.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.noDataView.setEmptyView(null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                BindingAdapters.bindProgress(this.progressCircleOne, null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                BindingAdapters.bindProgress(this.progressCircleTwo, null);
        }
        // 0xa0 leaves out the per-field bits, so a change in a progress source alone does not
        // rebind the list.
        if ((dirtyFlags & 0xa0L) != 0) {

                BindingAdapters.bindRecyclerView(this.recyclerView, null);
        }
        // The refresh listener is installed only on 0x80, meaning after invalidateAll, rather than
        // on every change.
        if ((dirtyFlags & 0x80L) != 0) {

                this.swipeRefresh.setOnRefreshListener(this.swipeRefreshLayout);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                this.swipeRefresh.setRefreshing(false);
        }
        // The included binding runs last, so it sees the empty view set above in this same pass.
        executeBindingsOn(this.noDataView);
  }
  // Listener callback
  @Override
  public final void onRefresh() {}
}
