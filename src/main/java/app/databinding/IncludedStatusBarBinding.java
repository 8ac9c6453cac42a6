/*
 * Binds a layout whose slot-1 view includes layout_monitoring; its only data work is driving that
 * included MonitoringBinding, held in includedLayout. executeBindings clears its own flags and
 * runs the include's bindings. hasPendingBindings reports pending when either this binding or the
 * include is dirty. The constructor maps six views, binds the toolbar with ChatToolbarBinding,
 * attaches the include as a contained binding and ends with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;

public final class IncludedStatusBarBinding extends ListItemBinding {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray indexByViewId;
    public long dirtyFlags = -1L;

    static {
        IncludedLayouts includedlayouts = new IncludedLayouts(6);
        includedLayouts = includedlayouts;
        // Slot 1 contains the layout_monitoring include, stored in slot 3. Slots 2, 4 and 5 come
        // from the id map below, and slot 0 is the root.
        includedlayouts.setIncludes(1, new String[]{"layout_monitoring"}, new int[]{3}, new int[]{R.layout.layout_monitoring});
        SparseIntArray sparsearray = new SparseIntArray();
        indexByViewId = sparsearray;
        sparsearray.put(R.id.toolbar, 2);
        indexByViewId.put(R.id.base_status_bar, 4);
        indexByViewId.put(R.id.healthProgressContainer, 5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object object) {
        // Only field 0, the included monitoring binding, is handled, and only change id 0 sets bit
        // 1.
        if (localFieldId != 0) {
            return false;
        }

        MonitoringBinding binding = (MonitoringBinding)object;
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // No bit is tested here; whatever was dirty, the pass just hands off to the include.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, bit 1 a monitoring change; executeBindings clears both
            // the same way.
            dirtyFlags = 4L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    public IncludedStatusBarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, includedLayouts, indexByViewId));
    }

    private IncludedStatusBarBinding(View view, Object[] objects) {
        super(null, view, (MonitoringBinding) objects[3]);
        // Views without a binding field are still type-checked.
        BaseStatusBar statusBar = (BaseStatusBar) objects[4];
        FrameLayout progressContainer = (FrameLayout) objects[5];
        Object toolbar = objects[2];
        // The toolbar slot can be null, so ChatToolbarBinding.bind runs only when that view
        // exists.
        if (toolbar != null) {
            ChatToolbarBinding.bind((View) toolbar);
        }
        ViewDataBinding layoutmonitoringbinding = this.includedLayout;
        if (layoutmonitoringbinding != null) {
            setContainedBinding(layoutmonitoringbinding);
        }
        LinearLayout linearlayout = (LinearLayout)objects[0];
        linearlayout.setTag(null);
        LinearLayout linearlayout1 = (LinearLayout)objects[1];
        linearlayout1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
