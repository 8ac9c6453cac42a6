/*
 * Binds a device-activity layout to the row and label views held by its parent binding class, and
 * tracks which parts need refreshing in a bit set. Observer callbacks arrive in onFieldChange,
 * which sets one bit per observed slot. invalidateAll sets a separate full-refresh bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the same lock, then updates
 * only the views whose mask matches. Each observed slot is re-registered with null, and the rows
 * and labels receive fixed values.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import com.mdstelehealth.provider.R;

public final class ActivityDeviceBinding extends InfoRowsBinding {
	/**
	 * Maps view ids to array slots 5 to 12 for mapBindings; slots 0 to 4 hold the views handed to
	 * the parent constructor.
	 */
	public static final SparseIntArray sViewsWithIds;
	
	/**
	 * Starts with every bit set, so any check made before the first invalidateAll sees pending
	 * work. Bits 1, 2, 4 and 8 follow observed slots 0 to 3, and bit 64 means refresh everything.
	 */
	public long dirtyFlags = -1L;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvActivityName, 5);
		sViewsWithIds.put(R.id.llActivityValue, 6);
		sViewsWithIds.put(R.id.tvActivityAlert, 7);
		sViewsWithIds.put(R.id.tvActivityCreated, 8);
		sViewsWithIds.put(R.id.ivActivityImage, 9);
		sViewsWithIds.put(R.id.progressBar, 10);
		sViewsWithIds.put(R.id.tvDeviceName, 11);
		sViewsWithIds.put(R.id.txtConnect, 12);
	}
	
	public ActivityDeviceBinding(View view) {
		// 13 is the slot count, one more than the highest index in sViewsWithIds.
		this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 13, null, sViewsWithIds));
	}
	
	private ActivityDeviceBinding(View view, Object[] views) {
		super(null, view, (LinearLayout) views[4], (LinearLayout) views[1], (LinearLayout) views[0], (TextView) views[3], (TextView) views[2]);
		// views without a field of their own are only type-checked
		ImageView activityImage = (ImageView) views[9];
		LinearLayout activityValueLayout = (LinearLayout) views[6];
		ProgressBar progressBar = (ProgressBar) views[10];
		TextView activityAlert = (TextView) views[7];
		TextView activityCreated = (TextView) views[8];
		TextView activityName = (TextView) views[5];
		TextView deviceName = (TextView) views[11];
		TextView connectText = (TextView) views[12];
		// Tags used only to locate views during mapBindings are cleared once the views are held.
		super.firstRow.setTag(null);
		super.secondRow.setTag(null);
		super.thirdRow.setTag(null);
		super.firstLabel.setTag(null);
		super.secondLabel.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Schedules the first full bind; nothing is written to the views until executeBindings
		// runs.
		invalidateAll();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		boolean changed = false;
		switch (localFieldId) {
			case 0: {
				androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
				// Only fieldId 0 marks the binding dirty; any other id returns false, so no rebind
				// follows.
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
						changed = true;
					}
				}
				return changed;
			}
			case 1: {
				ObservableInt visibility = (ObservableInt) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 2L;
						changed = true;
					}
				}
				return changed;
			}
			case 2: {
				ObservableInt visibility = (ObservableInt) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			case 3: {
				androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 8L;
						changed = true;
					}
				}
				return changed;
			}
			default: {
				return false;
			}
		}
	}
	
	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		
		// 95 covers bits 1, 2, 4, 8, 16 and 64. After invalidateAll the flags are 64, so every
		// mask below matches: each slot is re-registered with null, both rows become visible and
		// both labels get null text.
		if ((95L & flags) != 0L) {
			if ((flags & 81L) != 0L) {
				updateLiveDataRegistration(0, null);
			}
			
			if ((flags & 82L) != 0L) {
				updateRegistration(1, null);
			}
			
			if ((flags & 84L) != 0L) {
				updateRegistration(2, null);
			}
			
			if ((flags & 88L) != 0L) {
				updateLiveDataRegistration(3, null);
			}
		}
		
		// If only slot 1 changes, the flags are 2, so only this block and the slot 1 registration
		// above run.
		if ((82L & flags) != 0L) {
			super.firstRow.setVisibility(View.VISIBLE);
		}
		
		if ((84L & flags) != 0L) {
			super.secondRow.setVisibility(View.VISIBLE);
		}
		
		if ((88L & flags) != 0L) {
			TextViewBindingAdapter.setText(super.firstLabel, null);
		}
		
		// A slot 0 change (bit 1) updates secondLabel, while a slot 3 change (bit 8) updates
		// firstLabel.
		if ((flags & 81L) != 0L) {
			TextViewBindingAdapter.setText(super.secondLabel, null);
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
			// Replaces the flags rather than ORing them, so bits from pending field changes are
			// dropped; bit 64 alone already matches every mask.
			dirtyFlags = 64L;
		}
		
		super.requestRebind();
	}
}
