/*
 * Connects an encounter list screen with search and tabs to an EncounterViewModel and an
 * EmptyView, including a nested no-data layout. Setters and observer callbacks only set dirty bits
 * and ask for a rebind. executeBindings takes the bits under a lock, reads the view model's
 * progress and list LiveData, its refreshing flag and its adapter, and re-registers observers on
 * the current objects. It then writes these values to the progress indicators, recycler view and
 * swipe layout. The nested binding gets the empty view first and runs its own bindings at the end,
 * and the pending-state and invalidation checks include it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.encounter2.EncounterListAdapter;
import app.encounter2.EncounterViewModel;
import app.databinding.adapters.BindingAdapters;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;

public final class EncounterTabsBinding extends BaseTabSearchBinding {
	public static final IncludedLayouts sIncludes;
	
	public static final SparseIntArray sViewsWithIds;
	
	/**
	 * Bits: 1 progressVisibility, 2 no-data binding, 4 listVisibility, 8 refreshing, 16 view
	 * model, 32 empty view, 64 full refresh.
	 */
	public long dirtyFlags = -1L;
	
	public final ProgressCircula progressBar;
	
	public final ProgressCircula progressBarOverlay;
	
	static {
		sIncludes = new IncludedLayouts(13);
		// The layout at slot 2 includes no_data_view, whose binding fills slot 6.
		sIncludes.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.relativeSearch, 7);
		sViewsWithIds.put(R.id.edSearch, 8);
		sViewsWithIds.put(R.id.ivCloseSearch, 9);
		sViewsWithIds.put(R.id.tabEncounters, 10);
		sViewsWithIds.put(R.id.tabMyEncounter1, 11);
		sViewsWithIds.put(R.id.tabAllEncounter1, 12);
	}
	
	public EncounterTabsBinding(View view) {
		this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 13, sIncludes, sViewsWithIds));
	}
	
	private EncounterTabsBinding(View view, Object[] views) {
		super(null, view, (AppCompatEditText) views[8], (NoDataBinding) views[6], (AppCompatImageView) views[9], (RecyclerView) views[3], (SwipeRefreshLayout) views[1], (TabLayout) views[10]);
		// views without a field of their own are only type-checked
		RelativeLayout searchLayout = (RelativeLayout) views[7];
		TabItem allEncountersTab = (TabItem) views[12];
		TabItem myEncountersTab = (TabItem) views[11];
		androidx.databinding.ViewDataBinding noData = super.noDataLayout;
		if (noData != null) {
			// Registers the nested binding as a child of this one, so its rebind requests go
			// through this binding.
			setContainedBinding(noData);
		}
		
		((LinearLayoutCompat) views[0]).setTag(null);
		((RelativeLayout) views[2]).setTag(null);
		this.progressBar = (ProgressCircula) views[4];
		this.progressBar.setTag(null);
		this.progressBarOverlay = (ProgressCircula) views[5];
		this.progressBarOverlay.setTag(null);
		super.recyclerView.setTag(null);
		super.swipeRefresh.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		boolean changed = false;
		switch (localFieldId) {
			case 0: {
				androidx.lifecycle.MutableLiveData progressVisibility = (androidx.lifecycle.MutableLiveData) object;
				// Only fieldId 0 counts as a change; any other id leaves the flags untouched and
				// returns false.
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
						changed = true;
					}
				}
				return changed;
			}
			case 1: {
				NoDataBinding noData = (NoDataBinding) object;
				if (fieldId == 0) {
					synchronized (this) {
						// Bit 2 appears in no mask in executeBindings, so a change here only marks
						// work as pending; the nested binding itself is updated through
						// executeBindingsOn.
						dirtyFlags |= 2L;
						changed = true;
					}
				}
				return changed;
			}
			case 2: {
				androidx.lifecycle.MutableLiveData listVisibility = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			case 3: {
				ObservableBoolean refreshing = (ObservableBoolean) object;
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
	public final void setViewModel(EncounterViewModel viewModel) {
		super.viewModel = viewModel;
		synchronized (this) {
			// Bit 16 is part of every mask that reads the view model, so a new view model
			// refreshes all views derived from it, but not the empty view.
			dirtyFlags |= 16L;
		}
		
		// Notifies property id 8 before scheduling the rebind.
		super.notifyPropertyChanged(8);
		super.requestRebind();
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
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		
		EncounterViewModel viewModel = this.viewModel;
		EmptyView emptyView = this.emptyView;
		boolean refreshing;
		androidx.lifecycle.MutableLiveData listVisibility;
		androidx.lifecycle.MutableLiveData progressVisibility;
		EncounterListAdapter adapter;
		// 93 covers bits 1, 4, 8, 16 and 64, meaning any view-model-derived input changed.
		// Example: if only refreshing changed, the flags are 8, so progressVisibility, adapter and
		// listVisibility stay null here and only the 88 block below calls setRefreshing.
		if ((flags & 93L) != 0L) {
			if ((flags & 81L) != 0L) {
				if (viewModel != null) {
					progressVisibility = viewModel.progressVisibility;
				} else {
					progressVisibility = null;
				}
				
				// Passing the current LiveData, or null when there is no view model, moves the
				// slot 0 observer to it and drops the old one.
				updateLiveDataRegistration(0, progressVisibility);
				if (progressVisibility != null) {
					// the value is read but not used by this layout
					Integer value = (Integer) progressVisibility.getValue();
				}
			} else {
				progressVisibility = null;
			}
			
			// The adapter is not observed, so it is read only when bit 16 or 64 is set.
			if ((flags & 80L) != 0L && viewModel != null) {
				adapter = viewModel.adapter;
			} else {
				adapter = null;
			}
			
			if ((flags & 84L) != 0L) {
				if (viewModel != null) {
					listVisibility = viewModel.listVisibility;
				} else {
					listVisibility = null;
				}
				
				updateLiveDataRegistration(2, listVisibility);
				if (listVisibility != null) {
					Integer value = (Integer) listVisibility.getValue();
				}
			} else {
				listVisibility = null;
			}
			
			if ((flags & 88L) != 0L) {
				ObservableBoolean refreshingState;
				if (viewModel != null) {
					refreshingState = viewModel.refreshing;
				} else {
					refreshingState = null;
				}
				
				updateRegistration(3, refreshingState);
				if (refreshingState != null) {
					refreshing = refreshingState.get();
				} else {
					// A missing view model or refreshing flag binds as not refreshing.
					refreshing = false;
				}
			} else {
				refreshing = false;
			}
		} else {
			listVisibility = null;
			adapter = null;
			refreshing = false;
			progressVisibility = null;
		}
		
		// 96 covers bits 32 and 64, so a new view model alone does not push the empty view.
		if ((flags & 96L) != 0L) {
			super.noDataLayout.setEmptyView(emptyView);
		}
		
		if ((flags & 81L) != 0L) {
			BindingAdapters.bindVisibility(this.progressBar, progressVisibility);
		}
		
		if ((flags & 84L) != 0L) {
			BindingAdapters.bindVisibility(this.progressBarOverlay, listVisibility);
		}
		
		if ((flags & 80L) != 0L) {
			BindingAdapters.bindAdapter(super.recyclerView, adapter);
		}
		
		if ((flags & 88L) != 0L) {
			super.swipeRefresh.setRefreshing(refreshing);
		}
		
		// Runs after setEmptyView, so the nested binding applies the new value in the same pass.
		executeBindingsOn(super.noDataLayout);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		
		// Pending work in the nested binding counts as pending here.
		return super.noDataLayout.hasPendingBindings();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 64L;
		}
		
		// The nested binding is invalidated too, so both refresh fully on the next pass.
		super.noDataLayout.invalidateAll();
		super.requestRebind();
	}
}
