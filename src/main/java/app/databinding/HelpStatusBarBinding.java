/*
 * Binds a static help screen whose views carry no bound expressions. A static table gives each
 * view id a slot, mapBindings fills a 22-entry array from the root, and the constructor clears the
 * root's tag and registers this binding on the root. The dirty flag only records whether the first
 * pass is still pending, because executeBindings has nothing to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;

public final class HelpStatusBarBinding extends ViewBindingBase {
    /**
     * Slot 0 is kept for the root, so ids start at 1. The highest slot, 21, plus one gives the 22
     * passed to mapBindings, so adding a view needs a new slot and a larger count.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbarBattery, 1);
        sViewsWithIds.put(R.id.base_status_bar, 2);
        sViewsWithIds.put(R.id.tvTroubleTitle, 3);
        sViewsWithIds.put(R.id.cvStep1, 4);
        sViewsWithIds.put(R.id.tvStep1Title, 5);
        sViewsWithIds.put(R.id.ivStep1, 6);
        sViewsWithIds.put(R.id.tvStep1Description, 7);
        sViewsWithIds.put(R.id.tvStep1TakeAction, 8);
        sViewsWithIds.put(R.id.cvStep2, 9);
        sViewsWithIds.put(R.id.tvStep2Title, 10);
        sViewsWithIds.put(R.id.ivStep2, 11);
        sViewsWithIds.put(R.id.tvStep2Description, 12);
        sViewsWithIds.put(R.id.tvStep2TakeAction, 13);
        sViewsWithIds.put(R.id.tvTakeNoteTitle, 14);
        sViewsWithIds.put(R.id.tvTaskKillerTitle, 15);
        sViewsWithIds.put(R.id.tvTaskKillerDescription, 16);
        sViewsWithIds.put(R.id.tvForceStopTitle, 17);
        sViewsWithIds.put(R.id.tvForceStopDescription, 18);
        sViewsWithIds.put(R.id.llMoreHelp, 19);
        sViewsWithIds.put(R.id.tvNeedHelp, 20);
        sViewsWithIds.put(R.id.tvContactSupport, 21);
    }

    public HelpStatusBarBinding(View view) {
        this(view, bindViews(view));
    }

    private HelpStatusBarBinding(View view, Object[] bindings) {
        super(null, view);
        // Starts at -1, with all bits set, so the binding counts as pending until invalidateAll
        // narrows the flag to 1 and executeBindings later clears it.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets it be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Maps the views and binds the included toolbar before the superclass constructor runs
    private static Object[] bindViews(View view) {
        // Each cast below throws ClassCastException if the view in that slot changes type, so
        // layout edits must keep these types in step.
        Object[] bindings = ViewDataBinding.mapBindings(view, 22, null, sViewsWithIds);
        BaseStatusBar baseStatusBar = (BaseStatusBar) bindings[2];
        CardView cvStep1 = (CardView) bindings[4];
        CardView cvStep2 = (CardView) bindings[9];
        ImageView ivStep1 = (ImageView) bindings[6];
        ImageView ivStep2 = (ImageView) bindings[11];
        LinearLayout llMoreHelp = (LinearLayout) bindings[19];
        // The toolbar is an included layout in slot 1. It is bound only when the layout actually
        // contains it, so a layout without it still maps.
        Object toolbarBattery = bindings[1];
        if (toolbarBattery != null) {
            ToolbarBatteryBinding.bind((View) toolbarBattery);
        }
        TextView tvContactSupport = (TextView) bindings[21];
        TextView tvForceStopDescription = (TextView) bindings[18];
        TextView tvForceStopTitle = (TextView) bindings[17];
        TextView tvNeedHelp = (TextView) bindings[20];
        TextView tvStep1Description = (TextView) bindings[7];
        TextView tvStep1TakeAction = (TextView) bindings[8];
        TextView tvStep1Title = (TextView) bindings[5];
        TextView tvStep2Description = (TextView) bindings[12];
        TextView tvStep2TakeAction = (TextView) bindings[13];
        TextView tvStep2Title = (TextView) bindings[10];
        TextView tvTakeNoteTitle = (TextView) bindings[14];
        TextView tvTaskKillerDescription = (TextView) bindings[16];
        TextView tvTaskKillerTitle = (TextView) bindings[15];
        TextView tvTroubleTitle = (TextView) bindings[3];
        return bindings;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No observable fields are registered, so every change notification is declined.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
