/*
 * Binds a list layout with a toolbar and a status bar and no observed data, so executeBindings
 * only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;

public final class ToolbarListBinding extends RecyclerBaseBinding {
	public static final SparseIntArray sViewsWithIds;
	
	public long dirtyFlags = -1L;
	
	static {
		// Slots 1 to 3 come from view ids; slot 0 is the root LinearLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.base_status_bar, 2);
		sViewsWithIds.put(R.id.rvElementOptionList, 3);
	}
	
	public ToolbarListBinding(View view) {
		this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
	}
	
	private ToolbarListBinding(View view, Object[] views) {
		super(null, view, (RecyclerView) views[3]);
		// The status bar is only cast, which throws ClassCastException if the view has another
		// type.
		BaseStatusBar statusBar = (BaseStatusBar) views[2];
		// The toolbar is an included layout: it gets its own ChatToolbarBinding, which is not
		// kept, and a missing toolbar is skipped.
		Object toolbar = views[1];
		if (toolbar != null) {
			ChatToolbarBinding.bind((View) toolbar);
		}
		
		((LinearLayout) views[0]).setTag(null);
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
			// Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
			dirtyFlags = 1L;
		}
		
		super.requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
