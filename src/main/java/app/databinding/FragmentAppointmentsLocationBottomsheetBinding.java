/*
 * Binds a bottom sheet whose only mapped view is its RecyclerView root, and sets that list's
 * adapter from the LocationsViewModel's adapter field. invalidateAll() sets bit 0x2.
 * executeBindings() reapplies the adapter whenever either bit in mask 0x3 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import app.location.LocationAdapter;
import app.location.LocationsViewModel;

public final class FragmentAppointmentsLocationBottomsheetBinding extends app.databinding.ListBinding2 {

	public long mDirtyFlags = -1L;

	public FragmentAppointmentsLocationBottomsheetBinding(View view) {
		// One slot and no id map: the root view is the RecyclerView itself.
		super(null, view, (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0]);
		this.recyclerView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LocationsViewModel viewModel = this.mViewModel;
		LocationAdapter viewModelAdapter = null;

		// A null view model leaves the adapter null, and that null is still passed to setAdapter()
		// below.
		if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
			// read viewModel.adapter
			viewModelAdapter = viewModel.adapter;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.setAdapter(this.recyclerView, viewModelAdapter);
		}
	}

	@Override
	public boolean hasPendingBindings()	{
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 2;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, int innerId, Object obj) {
		return false;
	}
}
