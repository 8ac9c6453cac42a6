/*
 * Data binding for a swipeable dashboard row, with a background delete area behind a foreground
 * title row. Its one bound value is a DashboardDataModel: setModel stores it and flags bit 1.
 * executeBindings shows the right-hand icon when the model reports it as added and hides it
 * otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.DashboardDataModel;
import com.mdstelehealth.provider.R;

public final class SwipeDeleteItemBinding extends DashboardItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 2 to 7 are found by ID only, slot 1 is the right-hand icon that the binding
        // writes, and slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.delete_icon, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.viewForeground, 5);
        sViewsWithIds.put(R.id.ivAddRemove, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    public SwipeDeleteItemBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, null, sViewsWithIds));
    }

    private SwipeDeleteItemBinding(@NonNull View view, @NonNull Object[] bindings) {
        // The slots are cast in the base constructor's parameter order, so slot 6 comes first and
        // slot 1 second.
        super(null, view, (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (RelativeLayout) bindings[2], (LinearLayout) bindings[5]);
        this.mDirtyFlags = -1L;
        ImageView deleteIcon = (ImageView) bindings[3];
        super.ivIconRight.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DashboardDataModel dashboardData = super.mDashboardData;
        // 3 means model (1) or full rebind (2).
        long changed = dirtyFlags & 3L;
        // 0 is View.VISIBLE and 8 is View.GONE. For example, isAdded() returning true keeps 0,
        // while false, or a missing model, gives 8, so the icon is hidden.
        int visibility = 0;
        if (changed != 0L) {
            boolean added;
            if (dashboardData != null) {
                added = dashboardData.isAdded();
            } else {
                added = false;
            }

            if (changed != 0L) {
                dirtyFlags |= added ? 8L : 4L;
            }

            if (!added) {
                visibility = 8;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The visibility is written only when the model or a full rebind was flagged, and
            // otherwise left as it was.
            super.ivIconRight.setVisibility(visibility);
        }

    }

    @Override
    public final void setModel(DashboardDataModel model) {
        super.mDashboardData = model;
        synchronized (this) {
            // Unlike the setters in the other bindings, this one sends no property-change
            // notification before scheduling the rebind.
            this.mDirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone triggers the visibility update from whatever model is
            // currently stored.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so every change callback is ignored.
        return false;
    }

}
