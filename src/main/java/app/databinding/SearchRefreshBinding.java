/*
 * Connects a searchable, pull-to-refresh patient list to a DashboardViewModel and an EmptyView,
 * with a nested no-data layout. Observer callbacks and setters set dirty bits. executeBindings
 * reads the view model's refreshing flag, two LiveData values and its adapter, re-registers
 * observers, updates the progress indicators, recycler view and swipe layout, and then runs the
 * nested binding. The binding is itself the RefreshCallback: its listener is attached to the swipe
 * layout on a full refresh, and onRefresh clears the view model's items before calling load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.DashboardViewModel;
import app.dashboard.PatientAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshListener;
import app.callback.RefreshCallback;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class SearchRefreshBinding extends BaseSearchBinding implements RefreshCallback {
	public static final IncludedLayouts sIncludes;
	
	public static final SparseIntArray sViewsWithIds;
	
	/**
	 * Bits: 1 isRefreshing, 2 columnSpan, 4 no-data binding, 8 error, 16 view model, 32 empty
	 * view, 64 full refresh.
	 */
	public long dirtyFlags = -1L;
	
	public final ProgressCircula progressBar;
	
	public final ProgressCircula progressBarOverlay;
	
	/**
	 * Built once with this binding as its callback, and attached only when bit 64 is set.
	 */
	public final RefreshListener refreshListener;
	
	static {
		sIncludes = new IncludedLayouts(8);
		// Slot 2 includes no_data_view, whose binding fills slot 6; edSearch takes slot 7.
		sIncludes.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.edSearch, 7);
	}
	
	public SearchRefreshBinding(View view) {
		this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, sIncludes, sViewsWithIds));
	}
	
	private SearchRefreshBinding(View view, Object[] views) {
		super(null, view, (EditText) views[7], (NoDataBinding) views[6], (RecyclerView) views[3], (SwipeRefreshLayout) views[1]);
		androidx.databinding.ViewDataBinding noData = super.noDataLayout;
		if (noData != null) {
			setContainedBinding(noData);
		}
		
		((ConstraintLayout) views[0]).setTag(null);
		((RelativeLayout) views[2]).setTag(null);
		this.progressBar = (ProgressCircula) views[4];
		this.progressBar.setTag(null);
		this.progressBarOverlay = (ProgressCircula) views[5];
		this.progressBarOverlay.setTag(null);
		super.recyclerView.setTag(null);
		super.swipeRefresh.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.refreshListener = new RefreshListener(this, 1, 5);
		invalidateAll();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		boolean changed = false;
		switch (localFieldId) {
			case 0: {
				ObservableBoolean refreshing = (ObservableBoolean) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
						changed = true;
					}
				}
				return changed;
			}
			case 1: {
				androidx.lifecycle.MutableLiveData columnSpan = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 2L;
						changed = true;
					}
				}
				return changed;
			}
			case 2: {
				NoDataBinding noData = (NoDataBinding) object;
				if (fieldId == 0) {
					synchronized (this) {
						// Bit 4 is in no executeBindings mask; the nested binding is brought up to
						// date by executeBindingsOn.
						dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			case 3: {
				androidx.lifecycle.MutableLiveData error = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 8L;
						changed = true;
					}
				}
				return changed;
			}
			default: {
				return false;
			}
		}
	}
	
	@Override
	public final void setEmptyView(EmptyView emptyView) {
		super.emptyView = emptyView;
		synchronized (this) {
			dirtyFlags |= 32L;
		}
		
		super.notifyPropertyChanged(17);
		super.requestRebind();
	}
	
	@Override
	public final void setViewModel(DashboardViewModel viewModel) {
		super.viewModel = viewModel;
		synchronized (this) {
			// Bit 16 sits in every view-model mask, so every derived view updates, but not the
			// empty view or the refresh listener.
			dirtyFlags |= 16L;
		}
		
		super.notifyPropertyChanged(28);
		super.requestRebind();
	}
	
	@Override
	public final void onRefresh() {
		DashboardViewModel viewModel = super.viewModel;
		if ((viewModel != null ? 1 : 0) != 0) {
			viewModel.items.clear();
			viewModel.load(false, true);
		}
	}
	
	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		
		DashboardViewModel viewModel = this.viewModel;
		EmptyView emptyView = this.emptyView;
		// Defaults to false, so a missing view model, or a pass without bit 1, 16 or 64, binds as
		// not refreshing.
		boolean refreshing = false;
		androidx.lifecycle.MutableLiveData columnSpan;
		PatientAdapter adapter;
		androidx.lifecycle.MutableLiveData error;
		// 91 covers bits 1, 2, 8, 16 and 64. Example: flags of 2 after a columnSpan change read
		// only columnSpan, leave isRefreshing unread, and keep adapter and error null.
		if ((flags & 91L) != 0L) {
			if ((flags & 81L) != 0L) {
				ObservableBoolean isRefreshing;
				if (viewModel != null) {
					isRefreshing = viewModel.isRefreshing;
				} else {
					isRefreshing = null;
				}
				
				// Moves the slot 0 observer to the current ObservableBoolean, or drops it when the
				// view model is null.
				updateRegistration(0, isRefreshing);
				if (isRefreshing != null) {
					refreshing = isRefreshing.get();
				}
			}
			
			if ((flags & 82L) != 0L) {
				if (viewModel != null) {
					columnSpan = viewModel.columnSpan;
				} else {
					columnSpan = null;
				}
				
				updateLiveDataRegistration(1, columnSpan);
				if (columnSpan != null) {
					// the value is read but not used by this layout
					Integer value = (Integer) columnSpan.getValue();
				}
			} else {
				columnSpan = null;
			}
			
			if ((flags & 88L) != 0L) {
				if (viewModel != null) {
					error = viewModel.error;
				} else {
					error = null;
				}
				
				updateLiveDataRegistration(3, error);
				if (error != null) {
					Integer value = (Integer) error.getValue();
				}
			} else {
				error = null;
			}
			
			// The adapter is not observed, so it is read only when bit 16 or 64 is set.
			adapter = (flags & 80L) != 0L && viewModel != null ? viewModel.adapter : null;
		} else {
			refreshing = false;
			adapter = null;
			columnSpan = null;
			error = null;
		}
		
		// 96 covers bits 32 and 64, so only a new empty view or a full refresh pushes it to the
		// nested layout.
		if ((flags & 96L) != 0L) {
			super.noDataLayout.setEmptyView(emptyView);
		}
		
		if ((88L & flags) != 0L) {
			BindingAdapters.bindVisibility(this.progressBar, error);
		}
		
		if ((82L & flags) != 0L) {
			BindingAdapters.bindVisibility(this.progressBarOverlay, columnSpan);
		}
		
		if ((80L & flags) != 0L) {
			BindingAdapters.bindAdapter(super.recyclerView, adapter);
		}
		
		// Depends on bit 64 alone, so the listener is set on each full refresh and not on field
		// changes.
		if ((flags & 64L) != 0L) {
			super.swipeRefresh.setOnRefreshListener(this.refreshListener);
		}
		
		if ((flags & 81L) != 0L) {
			super.swipeRefresh.setRefreshing(refreshing);
		}
		
		// Runs last, so the nested layout binds the empty view set above in the same pass.
		executeBindingsOn(super.noDataLayout);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		
		return super.noDataLayout.hasPendingBindings();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 64L;
		}
		
		// Invalidates the nested layout too, so both rebind fully together.
		super.noDataLayout.invalidateAll();
		super.requestRebind();
	}
}
