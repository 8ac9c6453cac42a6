package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.w_2;

import com.mdstelehealth.provider.R.ViewIds;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * Binding for a swipeable list row with no bound variables; the root is the SwipeLayout.
 */
public final class SwipeItemBinding3 extends SwipeItemBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(ViewIds.linearItem, 1);
		VIEW_ID_INDICES.put(ViewIds.viewLine, 2);
		VIEW_ID_INDICES.put(ViewIds.linear, 3);
		VIEW_ID_INDICES.put(ViewIds.imgLogo, 4);
		VIEW_ID_INDICES.put(ViewIds.txtMsg, 5);
		VIEW_ID_INDICES.put(ViewIds.txtTime, 6);
		VIEW_ID_INDICES.put(ViewIds.linearslide, 7);
		VIEW_ID_INDICES.put(ViewIds.left_view, 8);
		VIEW_ID_INDICES.put(ViewIds.right_view, 9);
	}

	public long mDirtyFlags = -1L;

	public SwipeItemBinding3(View view) {
		// The count 10 is the root plus nine mapped views.
		this(view, w_2.B(view, 10, null, VIEW_ID_INDICES));
	}

	private SwipeItemBinding3(View view, Object[] bindings) {
		// Slot 0 goes in as the SwipeLayout, so the root tag is cleared through swipeLayout.
		super(null, view, (ImageView) bindings[4], (LinearLayout) bindings[8], (RelativeLayout) bindings[1],
				(LinearLayout) bindings[7], (LinearLayout) bindings[9], (SwipeLayout) bindings[0],
				(TextView) bindings[5], (TextView) bindings[6], (View) bindings[2]);
		// Looked up but not kept, since the base class has no slot for it.
		LinearLayout linear = (LinearLayout) bindings[3];
		this.swipeLayout.setTag(null);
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
