/*
 * Binds a domain list row that has no observed data. The check icon, container and name view are
 * only looked up and held by the parent class, and executeBindings has nothing to update beyond
 * clearing its pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

public final class DomainItemBinding extends AbstractRowBinding {
	public static final SparseIntArray sViewsWithIds;
	
	public long dirtyFlags = -1L;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivCheck, 1);
		sViewsWithIds.put(R.id.tvDomainName, 2);
	}
	
	public DomainItemBinding(View view) {
		// Three slots: the tagged container at 0 and the two id-mapped views at 1 and 2.
		this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
	}
	
	private DomainItemBinding(View view, Object[] views) {
		super(null, view, (ImageView) views[1], (LinearLayout) views[0], (TextView) views[2]);
		super.container.setTag(null);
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
			// Bit 2 only keeps hasPendingBindings true until the next executeBindings clears it.
			dirtyFlags = 2L;
		}
		
		super.requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
