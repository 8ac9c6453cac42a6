/*
 * Binds a layout whose root is a RecyclerView and which has nothing to observe, so executeBindings
 * only clears the pending bit that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

public final class RecyclerListBinding extends RecyclerHeaderBinding {
	public long dirtyFlags = -1L;
	
	public RecyclerListBinding(View view) {
		// One slot and no id table: slot 0 is the root view, the same view that receives the
		// dataBinding tag below.
		this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 1, null, null));
	}
	
	private RecyclerListBinding(View view, Object[] views) {
		super(null, view, (RecyclerView) views[0]);
		super.recyclerView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		
		super.requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
