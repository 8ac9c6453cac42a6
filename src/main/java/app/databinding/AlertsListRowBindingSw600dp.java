/*
 * Binds the large-screen alert row layout: the SwipeLayout root and nine id-tagged child views are
 * located once in a ten-slot array and handed to the SwipeItemBinding superclass as typed fields.
 * The layout has no bound expressions, so the dirty flags only track whether a rebind pass is
 * pending. invalidateAll() sets them to 1 and requests a rebind, executeBindings() clears them,
 * and hasPendingBindings() reports whether they are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class AlertsListRowBindingSw600dp extends SwipeItemBinding {

	/**
	 * Maps each child view id to its slot in the array that mapBindings() fills. Slot 0 is not
	 * listed and holds the SwipeLayout root passed to the superclass.
	 */
	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(R.id.linearItem, 1);
		VIEW_ID_INDICES.put(R.id.viewLine, 2);
		VIEW_ID_INDICES.put(R.id.linear, 3);
		VIEW_ID_INDICES.put(R.id.imgLogo, 4);
		VIEW_ID_INDICES.put(R.id.txtMsg, 5);
		VIEW_ID_INDICES.put(R.id.txtTime, 6);
		VIEW_ID_INDICES.put(R.id.linearslide, 7);
		VIEW_ID_INDICES.put(R.id.left_view, 8);
		VIEW_ID_INDICES.put(R.id.right_view, 9);
	}

	public long mDirtyFlags = -1L;

	public AlertsListRowBindingSw600dp(View view) {
		// 10 is the slot count: the root at 0 plus the nine ids above.
		this(view, ViewDataBinding.mapBindings(view, 10, null, VIEW_ID_INDICES));
	}

	private AlertsListRowBindingSw600dp(View view, Object[] bindings) {
		super(null, view, (ImageView) bindings[4], (LinearLayout) bindings[8], (RelativeLayout) bindings[1],
				(LinearLayout) bindings[7], (LinearLayout) bindings[9], (SwipeLayout) bindings[0],
				(TextView) bindings[5], (TextView) bindings[6], (View) bindings[2]);
		LinearLayout linear = (LinearLayout) bindings[3];
		// Clears the marker tag the layout left on the root, now that the root has been mapped.
		this.swipeLayout.setTag(null);
		// Stores this binding on the root view under the dataBinding key so it can be looked up
		// from the view later.
		view.setTag(R.id.dataBinding, this);
		// Marks the binding dirty and requests the first rebind pass.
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
				mDirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, int innerId, Object obj) {
		return false;
	}
}
