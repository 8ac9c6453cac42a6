package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.w_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R.ViewIds;

import app.databinding.adapters.BindingAdapters;
import health.progress.HealthProgressAdapter;
import health.progress.HomeHeaderState;

/**
 * Binding for the home header, with an adapter taken from its state.
 */
public final class HomeHeaderBinding2 extends app.databinding.FabListBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		// Slot 1 has no id entry and is the RecyclerView passed to the base.
		VIEW_ID_INDICES.put(ViewIds.rvHeaderHome, 2);
		VIEW_ID_INDICES.put(ViewIds.tvTitle, 3);
		VIEW_ID_INDICES.put(ViewIds.detailHeader, 4);
		VIEW_ID_INDICES.put(ViewIds.ivPreference, 5);
		VIEW_ID_INDICES.put(ViewIds.tvLeftTitle, 6);
		VIEW_ID_INDICES.put(ViewIds.tvRightTitle, 7);
		VIEW_ID_INDICES.put(ViewIds.ivAddVitals, 8);
		VIEW_ID_INDICES.put(ViewIds.tvAddFitnessVitals, 9);
		VIEW_ID_INDICES.put(ViewIds.separatorView, 10);
		VIEW_ID_INDICES.put(ViewIds.healthContainer, 11);
	}

	public long mDirtyFlags = -1L;

	public HomeHeaderBinding2(View view) {
		// The count 12 covers slots 0 to 11.
		this(view, w_2.B(view, 12, null, VIEW_ID_INDICES));
	}

	private HomeHeaderBinding2(View view, Object[] bindings) {
		// The nulls are base views absent from this layout.
		super(null, view, null, (LinearLayout) bindings[4], null, (FrameLayout) bindings[11],
				(ImageView) bindings[8], (ConstraintLayout) bindings[2], (RecyclerView) bindings[1],
				(View) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7]);
		// Looked up but not kept.
		ImageView preference = (ImageView) bindings[5];
		TextView title = (TextView) bindings[3];
		((ConstraintLayout) bindings[0]).setTag(null);
		this.rvHeaderHome.setTag(null);
		view.setTag(ViewIds.dataBinding, this);
		w();
	}

	@Override
	public void f() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		HomeHeaderState viewModel = this.viewModel;
		HealthProgressAdapter viewModelAdapter = null;

		// Mask 0x3 is the viewModel bit 0x1 and the full refresh 0x2.
		if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
			// read viewModel.adapter
			viewModelAdapter = viewModel.adapter;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Passes null when there is no viewModel, clearing the adapter.
			BindingAdapters.setAdapter(this.rvHeaderHome, viewModelAdapter);
		}
	}

	@Override
	public boolean s()	{
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void w() {
		synchronized(this) {
				mDirtyFlags = 2;
		}
		E();
	}
	@Override
	public boolean C(int localFieldId, int innerId, Object obj) {
		return false;
	}
	@Override
	public void setViewModel(HomeHeaderState viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// Marks only the viewModel bit; E() then schedules f().
			mDirtyFlags |= 0x1L;
		}
		c(31);
		super.E();
	}
}
