/*
 * Binds a row of an icon and a title under a LinearLayout root, passing only the title to
 * TimezoneBottomsheetListRowBinding as a field. With no bound expressions, executeBindings() just
 * clears the flags. invalidateAll() sets them to 1 and requests a rebind, and onFieldChange()
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class IconTitleBinding extends TimezoneBottomsheetListRowBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(R.id.ivIcon, 1);
		VIEW_ID_INDICES.put(R.id.tvTitle, 2);
	}

	public long mDirtyFlags = -1L;

	public IconTitleBinding(View view) {
		// 3 slots: the root at 0, the icon at 1 and the title at 2.
		this(view, ViewDataBinding.mapBindings(view, 3, null, VIEW_ID_INDICES));
	}

	private IconTitleBinding(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[2]);
		ImageView icon = (ImageView) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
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
