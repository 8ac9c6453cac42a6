package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.w_2;

import com.mdstelehealth.provider.R.ViewIds;

/**
 * Binding for a note row with no bound variables.
 */
public final class NoteItemBinding2 extends app.databinding.NoteBaseBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(ViewIds.viewLine, 1);
		VIEW_ID_INDICES.put(ViewIds.txtCategory, 2);
		VIEW_ID_INDICES.put(ViewIds.txtCategoryValue, 3);
		VIEW_ID_INDICES.put(ViewIds.txtNote, 4);
		VIEW_ID_INDICES.put(ViewIds.txtNoteValue, 5);
		VIEW_ID_INDICES.put(ViewIds.txtUser, 6);
		VIEW_ID_INDICES.put(ViewIds.txtDate, 7);
	}

	public long mDirtyFlags = -1L;

	public NoteItemBinding2(View view) {
		// The count 8 is the root plus seven mapped views.
		this(view, w_2.B(view, 8, null, VIEW_ID_INDICES));
	}

	private NoteItemBinding2(View view, Object[] bindings) {
		// Slot 0, the root, goes in as rootLayout, whose tag is cleared next.
		super(null, view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3],
				(TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
		// Looked up but not kept by the base class.
		View viewLine = (View) bindings[1];
		this.rootLayout.setTag(null);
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
				// With no variables, the one bit only marks that a first pass is due.
				mDirtyFlags = 1;
		}
		E();
	}
	@Override
	public boolean C(int localFieldId, int innerId, Object obj) {
		return false;
	}
}
