/*
 * Binds a troubleshooting screen that has no data variables. The constructor maps 22 view slots,
 * binds the included toolbar when present and tags the root view with this binding. The dirty-flag
 * methods only track whether a pass is pending, and since no fields are observed, only
 * invalidateAll marks the binding dirty again after executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;

public final class TroubleShootingBinding extends ViewBindingBase {
    /**
     * Ids for slots 1 to 21; mapBindings places each matching view at its index, and slot 0 holds
     * the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBattery, 1);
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

    public TroubleShootingBinding(View view) {
        // Null includes: the toolbar at slot 1 comes back as a plain view and is bound separately
        // below.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 22, null, sViewsWithIds));
    }

    private TroubleShootingBinding(View view, Object[] bindings) {
        super(null, view);
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;

        BaseStatusBar baseStatusBar = (BaseStatusBar) bindings[2];
        CardView cvStep1 = (CardView) bindings[4];
        CardView cvStep2 = (CardView) bindings[9];
        ImageView ivStep1 = (ImageView) bindings[6];
        ImageView ivStep2 = (ImageView) bindings[11];
        LinearLayout llMoreHelp = (LinearLayout) bindings[19];
        // Bound through ChatToolbarBinding only when slot 1 was found; otherwise null.
        Object toolbarBattery = bindings[1] != null ? ChatToolbarBinding.bind((View) bindings[1]) : null;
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

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding for later lookup.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is applied to views; clearing the flags makes hasPendingBindings return false
        // until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report work, so a single bit is enough
            // here.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
