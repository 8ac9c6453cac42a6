/*
 * Binds a screen built from a LinearLayout root with a toolbar in slot 1, an included monitoring
 * layout in slot 2 and a status bar in slot 3. The include becomes the header child binding. Its
 * changes reach this binding through onFieldChange() and set bit 0x1, while invalidateAll() sets
 * 0x2 and also invalidates the header. Each executeBindings() pass clears this binding's flags,
 * then runs the header's pending bindings. hasPendingBindings() is true if either binding has
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;
import com.mdstelehealth.provider.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class MonitoringToolbarBinding extends ActivityQuestionnaireBinding {
	public static final IncludedLayouts INCLUDES;
	static {
		INCLUDES = new IncludedLayouts(4);
		// Group 0 is the root; the include in it is mapped to slot 2 and inflated from
		// layout_monitoring.
		INCLUDES.setIncludes(0, new String[]{"layout_monitoring"}, new int[]{2}, new int[]{R.layout.layout_monitoring});
	}
	public static final SparseIntArray VIEW_ID_INDICES;
	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(R.id.toolbar, 1);
		VIEW_ID_INDICES.put(R.id.base_status_bar, 3);
	}

	public long mDirtyFlags = -1L;

	public MonitoringToolbarBinding(View view) {
		// 4 slots, combining the include table with the two id entries.
		this(view, ViewDataBinding.mapBindings(view, 4, INCLUDES, VIEW_ID_INDICES));
	}

	private MonitoringToolbarBinding(View view, Object[] bindings) {
		super(null, view, (MonitoringBinding) bindings[2]);
		BaseStatusBar statusBar = (BaseStatusBar) bindings[3];
		Object toolbar = bindings[1];
		// The toolbar is bound through ChatToolbarBinding only when present, and the returned
		// binding is not kept.
		if (toolbar != null) {
			ChatToolbarBinding.bind((View) toolbar);
		}
		// Links the child back to this binding so its changes reach onFieldChange().
		if (this.header != null) {
			setContainedBinding(this.header);
		}
		((LinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Runs the header's own pending bindings after this binding's flags are cleared.
		executeBindingsOn(header);
	}

	@Override
	public boolean hasPendingBindings()	{
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 2;
		}
		// Invalidates the child too, so a full refresh also rewrites the included layout.
		header.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, int innerId, Object obj) {
		switch (localFieldId) {
			case 0 :
				return onFieldChangeHeader((MonitoringBinding) obj, innerId);
		}
		return false;
	}
	private boolean onFieldChangeHeader(MonitoringBinding Header, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}

}
