/*
 * Binds a time-range block of four label and four value text views under a LinearLayoutCompat
 * root, handing all eight to BaseItemBinding. The superclass arguments are not in slot order, so
 * each slot index must stay paired with its parameter. No expressions are bound: executeBindings()
 * only clears the flags, invalidateAll() sets them to 1 and requests a rebind, and onFieldChange()
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class TimeRangeBinding extends BaseItemBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(R.id.tvLblStart, 1);
		VIEW_ID_INDICES.put(R.id.tvLblEnd, 2);
		VIEW_ID_INDICES.put(R.id.tvLblStatus, 3);
		VIEW_ID_INDICES.put(R.id.tvLblDuration, 4);
		VIEW_ID_INDICES.put(R.id.tvStart, 5);
		VIEW_ID_INDICES.put(R.id.tvEnd, 6);
		VIEW_ID_INDICES.put(R.id.tvStatus, 7);
		VIEW_ID_INDICES.put(R.id.tvDuration, 8);
	}

	public long mDirtyFlags = -1L;

	public TimeRangeBinding(View view) {
		// 9 slots: the root at 0 plus ids 1 to 8.
		this(view, ViewDataBinding.mapBindings(view, 9, null, VIEW_ID_INDICES));
	}

	private TimeRangeBinding(View view, Object[] bindings) {
		super(null, view, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
				(AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]);
		((LinearLayoutCompat) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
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
				// 1 only marks a pending pass; executeBindings() has nothing to write.
				mDirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, int innerId, Object obj) {
		return false;
	}
}
