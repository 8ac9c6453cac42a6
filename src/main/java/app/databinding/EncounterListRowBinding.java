/*
 * Binds an encounter list row: the RelativeLayout root and eleven id-tagged child views are
 * located in a twelve-slot array and handed to HomeSectionBinding as typed fields. The layout has
 * no bound expressions, so executeBindings() only clears the flags. invalidateAll() sets them to 1
 * and requests a rebind, and hasPendingBindings() reports non-zero flags. No fields are observed,
 * so onFieldChange() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

public final class EncounterListRowBinding extends app.databinding.HomeSectionBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(R.id.rltEncounterDetails, 1);
		VIEW_ID_INDICES.put(R.id.tvPatient, 2);
		VIEW_ID_INDICES.put(R.id.relativePractice, 3);
		VIEW_ID_INDICES.put(R.id.tvPractice, 4);
		VIEW_ID_INDICES.put(R.id.tvPracticeValue, 5);
		VIEW_ID_INDICES.put(R.id.tvEncounterDateTime, 6);
		VIEW_ID_INDICES.put(R.id.tvActive, 7);
		VIEW_ID_INDICES.put(R.id.tvReasonVisit, 8);
		VIEW_ID_INDICES.put(R.id.lnTelraNo, 9);
		VIEW_ID_INDICES.put(R.id.tvTelraNoIc, 10);
		VIEW_ID_INDICES.put(R.id.rvUsers, 11);
	}

	/**
	 * Starts with all bits set; the constructor's invalidateAll() then replaces this with 1.
	 */
	public long mDirtyFlags = -1L;

	public EncounterListRowBinding(View view) {
		// 12 slots: the root at 0 plus ids 1 to 11.
		this(view, ViewDataBinding.mapBindings(view, 12, null, VIEW_ID_INDICES));
	}

	private EncounterListRowBinding(View view, Object[] bindings) {
		super(null, view, (LinearLayoutCompat) bindings[9], (RelativeLayout) bindings[3],
				(RecyclerView) bindings[11], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (TextView) bindings[4],
				(TextView) bindings[5], (AppCompatTextView) bindings[8]);
		RelativeLayout encounterDetails = (RelativeLayout) bindings[1];
		((RelativeLayout) bindings[0]).setTag(null);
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
