/*
 * Concrete MonitoringBinding for a monitoring row with an icon, title, timer and switch, mapped
 * from a seven-slot array. Only the root ConstraintLayout in slot 0 and the SwitchCompat in slot 6
 * are passed to the base class. With no variables, onFieldChange always returns false and
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class MonitoringItemBinding extends MonitoringBinding {
    
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relativeLeft, 1);
        viewIds.put(R.id.ivMonitoring, 2);
        viewIds.put(R.id.tvMonitorTitle, 3);
        viewIds.put(R.id.chTimer, 4);
        viewIds.put(R.id.linearRight, 5);
        viewIds.put(R.id.swMonitoring, 6);
    }

    public MonitoringItemBinding(final View root) {
        // Seven slots: slot 0 is the root and slots 1 to 6 follow viewIds; there are no included
        // layouts, hence the null table.
        this(root, ViewDataBinding.mapBindings(root, 7, null, MonitoringItemBinding.viewIds));
    }

    private MonitoringItemBinding(final View root, final Object[] array) {
        super(null, root, (ConstraintLayout) array[0], (SwitchCompat) array[6]);
        this.dirtyFlags = -1L;
        final Chronometer chronometer = (Chronometer) array[4];
        final ImageView imageView = (ImageView) array[2];
        final LinearLayout linearLayout = (LinearLayout) array[5];
        final RelativeLayout relativeLayout = (RelativeLayout) array[1];
        final TextView textView = (TextView) array[3];
        this.root.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // invalidateAll replaces the initial -1 with 2 and schedules a rebind, so a fresh binding
        // reports pending work until its first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
