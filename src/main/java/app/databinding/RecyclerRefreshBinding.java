/*
 * Binds a swipe-refresh list screen to a ChatsViewModel and an EmptyView, and holds the included
 * no-data layout as the child binding appBar. Setters and observer callbacks set bits in
 * mDirtyFlags: 0x1 list visibility, 0x2 the included binding, 0x4 empty visibility, 0x8
 * refreshing, 0x10 view model, 0x20 empty view and 0x40 full rebind. executeBindings() re-reads
 * and re-registers only the view-model members whose bits are set. It then pushes their values to
 * the progress views, the list and the refresh layout, and runs the child's pending bindings last.
 * A pull-to-refresh gesture reaches onRefresh() through refreshListener, which reloads from page 1
 * when a view model is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import app.callbacks2.ChatsViewModel;
import app.callbacks2.OtherChatsAdapter;
import app.callback.RefreshListener;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class RecyclerRefreshBinding extends PatientListBinding2 implements RefreshCallback {
  /**
   * Seven slots in all; the include of no_data_view sits inside slot 2, the RelativeLayout, and
   * its binding is stored in slot 6.
   */
  public static final IncludedLayouts INCLUDES;
  static {
    INCLUDES = new IncludedLayouts(7);
    INCLUDES.setIncludes(2
        , new String[] {"no_data_view"}
        , new int[] {6}
        , new int[] {R.layout.no_data_view});
  }

  // One bit per observed field and setter, the highest bit forces a full rebind.
  public long mDirtyFlags = -1L;

  public final ProgressCircula progressPrimary;

  public final ProgressCircula progressSecondary;

  public RecyclerRefreshBinding(View root) {
    // No id-only views are passed, so all seven slots come from the layout's tagged views and the
    // include.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, INCLUDES, null));
  }

  private RecyclerRefreshBinding(View root, Object[] bindings) {
    super(null, root
        , (NoDataBinding) bindings[6]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        );
    // Makes this binding the container of the included binding; this is skipped if the include
    // produced no binding.
    if (appBar != null) {
      setContainedBinding(appBar);
    }
    final LinearLayout llContainer = (LinearLayout) bindings[0];
    llContainer.setTag(null);
    final RelativeLayout rlContainer = (RelativeLayout) bindings[2];
    rlContainer.setTag(null);
    this.progressPrimary = (ProgressCircula) bindings[4];
    this.progressPrimary.setTag(null);
    this.progressSecondary = (ProgressCircula) bindings[5];
    this.progressSecondary.setTag(null);
    this.patientList.setTag(null);
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created once here, and attached only on a full rebind (0x40) in executeBindings().
    refreshListener = new RefreshListener(this, 1, 5);
    invalidateAll();
  }

  public final RefreshListener refreshListener;
  @Override
  public final void setEmptyView(EmptyView value) {
    this.emptyView = value;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64;
    }
    // The child is invalidated too, so a full rebind also reaches the included layout;
    // hasPendingBindings() checks the child for the same reason.
    super.appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (super.appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given at registration: 0 list visibility, 2 empty visibility
        // and 3 refreshing, matching the registration calls in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeEmptyView((NoDataBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
  private boolean onChangeViewModelListVisibility(androidx.lifecycle.MutableLiveData viewModelListVisibility, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeEmptyView(NoDataBinding EmptyView, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeViewModelEmptyVisibility(androidx.lifecycle.MutableLiveData viewModelEmptyVisibility, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeViewModelRefreshing(ObservableBoolean viewModelRefreshing, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
    return false;
  }

  @Override
  public final void setViewModel(ChatsViewModel ViewModel) {
      // Bit 0x10 is in the 0x51, 0x54, 0x50 and 0x58 masks, so a new view model re-reads and
      // re-registers every member.
      this.viewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ChatsViewModel viewModel = this.viewModel;
    Integer viewModelListVisibilityGetValue = null;
    androidx.lifecycle.MutableLiveData viewModelEmptyVisibility = null;
    EmptyView emptyView = this.emptyView;
    androidx.lifecycle.MutableLiveData viewModelListVisibility = null;
    ObservableBoolean viewModelRefreshing = null;
    boolean viewModelRefreshingB = false;
    OtherChatsAdapter viewModelRoomAdapter = null;
    Integer viewModelEmptyVisibilityGetValue = null;

    // 0x5d is 0x40, 0x10, 0x8, 0x4 and 0x1; bits 0x2 and 0x20 need no view-model reads and are
    // left out.
    if ((dirtyFlags & 0x5dL) != 0) {
        if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    viewModelListVisibility = viewModel.contentVisibility;
                }
            // Runs even when the view model is null, so a null registration drops the observer on
            // the previous LiveData and it stops flagging this binding.
            updateLiveDataRegistration(0, viewModelListVisibility);
            if (viewModelListVisibility != null) {
                viewModelListVisibilityGetValue = (Integer) viewModelListVisibility.getValue();
            }
        }
        // For example, when noDataVisibility changes, bit 0x4 is set; 0x4 & 0x54 is nonzero while
        // 0x51, 0x50, 0x58 and 0x60 all miss it, so only progressSecondary is rebound.
        if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    viewModelEmptyVisibility = viewModel.noDataVisibility;
                }
            updateLiveDataRegistration(2, viewModelEmptyVisibility);
            if (viewModelEmptyVisibility != null) {
                viewModelEmptyVisibilityGetValue = (Integer) viewModelEmptyVisibility.getValue();
            }
        }
        // The adapter is not observed, so it is re-read only when the view model is replaced or on
        // a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    viewModelRoomAdapter = viewModel.roomsAdapter;
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                }
            updateRegistration(3, viewModelRefreshing);


            if (viewModelRefreshing != null) {
                viewModelRefreshingB = viewModelRefreshing.get();
            }
        }
    }
    // 0x60 is 0x20 and 0x40: a new empty view or a full rebind.
    if ((dirtyFlags & 0x60L) != 0) {

        super.appBar.setEmptyView(emptyView);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        BindingAdapters.bindVisibility(this.progressPrimary, viewModelListVisibility);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        BindingAdapters.bindVisibility(this.progressSecondary, viewModelEmptyVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        BindingAdapters.bindAdapter(this.patientList, viewModelRoomAdapter);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        this.refreshLayout.setOnRefreshListener(refreshListener);
    }
    if ((dirtyFlags & 0x58L) != 0) {

        // When the view model or its refreshing flag is null, false is passed and the spinner is
        // stopped.
        this.refreshLayout.setRefreshing(viewModelRefreshingB);
    }
    // Runs after appBar.setEmptyView() above, so the child applies the new empty view in this same
    // pass.
    executeBindingsOn(super.appBar);
  }
  @Override
  public final void onRefresh() {
    // Note: ViewModel may be null
    ChatsViewModel viewModel = this.viewModel;
    boolean viewModelNotNull = false;

    viewModelNotNull = (viewModel != null);
    if (viewModelNotNull) {

        // The page is reset before the load so the reload starts from the first page.
        viewModel.page = 1;
        ChatsViewModel.loadRoomsDefault(viewModel, true, true, false, 4);
    }
  }
}
