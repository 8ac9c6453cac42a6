package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.w_2;

import com.mdstelehealth.provider.R.ViewIds;

/**
 * Binding for a layout with eight labelled text views and no variables, so it binds nothing after
 * the views are found.
 */
public final class TimeRangeBinding extends BaseItemBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		// Maps each view id to its slot in the bindings array; slot 0 is the root, so indices
		// start at 1.
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(ViewIds.tvLblStart, 1);
		VIEW_ID_INDICES.put(ViewIds.tvLblEnd, 2);
		VIEW_ID_INDICES.put(ViewIds.tvLblStatus, 3);
		VIEW_ID_INDICES.put(ViewIds.tvLblDuration, 4);
		VIEW_ID_INDICES.put(ViewIds.tvStart, 5);
		VIEW_ID_INDICES.put(ViewIds.tvEnd, 6);
		VIEW_ID_INDICES.put(ViewIds.tvStatus, 7);
		VIEW_ID_INDICES.put(ViewIds.tvDuration, 8);
	}

	/**
	 * Starts with every bit set so the first check reports the binding as pending.
	 */
	public long mDirtyFlags = -1L;

	public TimeRangeBinding(View view) {
		// The count 9 is the root plus the eight mapped views and must grow with the map.
		this(view, w_2.B(view, 9, null, VIEW_ID_INDICES));
	}

	private TimeRangeBinding(View view, Object[] bindings) {
		// Slots go to the base constructor in its own parameter order, not in slot order.
		super(null, view, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
				(AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]);
		((LinearLayoutCompat) bindings[0]).setTag(null);
		view.setTag(ViewIds.dataBinding, this);
		w();
	}

	@Override
	public void f() {
		synchronized(this) {
			mDirtyFlags = 0;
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
				mDirtyFlags = 1;
		}
		E();
	}
	@Override
	public boolean C(int localFieldId, int innerId, Object obj) {
		return false;
	}
}
