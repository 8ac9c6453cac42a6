/*
 * Binds the large-screen home header: the ConstraintLayout root, a RecyclerView in slot 1 and ten
 * id-tagged views are mapped into a twelve-slot array and passed to FabListBinding. The single
 * variable is a HomeHeaderState. setViewModel() sets bit 0x1 and invalidateAll() sets 0x2.
 * executeBindings() hands the state's adapter to the RecyclerView whenever either bit is set (mask
 * 0x3), and a null state sets a null adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import health.progress.HealthProgressAdapter;
import health.progress.HomeHeaderState;

public final class HomeHeaderBindingSw600dp extends app.databinding.FabListBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(R.id.rvHeaderHome, 2);
		VIEW_ID_INDICES.put(R.id.tvTitle, 3);
		VIEW_ID_INDICES.put(R.id.detailHeader, 4);
		VIEW_ID_INDICES.put(R.id.ivPreference, 5);
		VIEW_ID_INDICES.put(R.id.tvLeftTitle, 6);
		VIEW_ID_INDICES.put(R.id.tvRightTitle, 7);
		VIEW_ID_INDICES.put(R.id.ivAddVitals, 8);
		VIEW_ID_INDICES.put(R.id.tvAddFitnessVitals, 9);
		VIEW_ID_INDICES.put(R.id.separatorView, 10);
		VIEW_ID_INDICES.put(R.id.healthContainer, 11);
	}

	public long mDirtyFlags = -1L;

	public HomeHeaderBindingSw600dp(View view) {
		this(view, ViewDataBinding.mapBindings(view, 12, null, VIEW_ID_INDICES));
	}

	/**
	 * Slot 1 is not in VIEW_ID_INDICES; the RecyclerView there is found by its binding tag, and it
	 * is the only child whose tag is cleared.
	 */
	private HomeHeaderBindingSw600dp(View view, Object[] bindings) {
		// The remaining nulls are absent from this layout.
		super(null, view, (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], null, (FrameLayout) bindings[11],
				(ImageView) bindings[8], (ConstraintLayout) bindings[2], (RecyclerView) bindings[1],
				(View) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7]);
		ImageView preference = (ImageView) bindings[5];
		TextView title = (TextView) bindings[3];
		((ConstraintLayout) bindings[0]).setTag(null);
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
		HomeHeaderState viewModel = this.viewModel;
		// Stays null when the state is null, so the adapter call below still runs, with null.
		HealthProgressAdapter viewModelAdapter = null;

		// Example: after setViewModel() the flags are 0x1; 0x1 & 0x3 is non-zero, so the adapter
		// is read and applied.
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
				// Bit 0x2 alone also falls inside mask 0x3, so a full refresh reapplies the
				// adapter.
				mDirtyFlags = 2;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, int innerId, Object obj) {
		return false;
	}
	@Override
	public void setViewModel(HomeHeaderState viewModel) {
		// Stored before the flag is set, so the pass triggered by this call reads the new state.
		this.viewModel = viewModel;
		synchronized(this) {
			// Marks only the viewModel bit; requestRebind() then schedules executeBindings().
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}
}
