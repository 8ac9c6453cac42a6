/*
 * Binds the large-screen note row: a LinearLayout root, a divider and six text views are mapped
 * into an eight-slot array and passed to NoteBaseBinding, with the root passed as rootLayout.
 * There are no bound expressions. executeBindings() clears the flags, invalidateAll() sets them to
 * 1 and requests a rebind, hasPendingBindings() reports non-zero flags, and onFieldChange()
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class NoteItemBindingSw600dp extends app.databinding.NoteBaseBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(R.id.viewLine, 1);
		VIEW_ID_INDICES.put(R.id.txtCategory, 2);
		VIEW_ID_INDICES.put(R.id.txtCategoryValue, 3);
		VIEW_ID_INDICES.put(R.id.txtNote, 4);
		VIEW_ID_INDICES.put(R.id.txtNoteValue, 5);
		VIEW_ID_INDICES.put(R.id.txtUser, 6);
		VIEW_ID_INDICES.put(R.id.txtDate, 7);
	}

	public long mDirtyFlags = -1L;

	public NoteItemBindingSw600dp(View view) {
		// 8 slots: the root at 0 plus ids 1 to 7.
		this(view, ViewDataBinding.mapBindings(view, 8, null, VIEW_ID_INDICES));
	}

	private NoteItemBindingSw600dp(View view, Object[] bindings) {
		super(null, view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3],
				(TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
		View viewLine = (View) bindings[1];
		// rootLayout is slot 0, the root view, so this clears its layout marker tag.
		this.rootLayout.setTag(null);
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
				mDirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, int innerId, Object obj) {
		return false;
	}
}
