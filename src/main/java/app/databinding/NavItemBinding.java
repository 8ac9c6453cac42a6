package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

/**
 * Binding for the navigation item layout. It has no bound variables and observes no fields.
 */
public final class NavItemBinding extends RelativeTextBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.relativeData, 1);
        viewIdMap.put(R.ViewIds.txtData, 2);
        viewIdMap.put(R.ViewIds.ivNavigation, 3);
    }

    public long dirtyFlags = -1;

    public NavItemBinding(View view) {
        // 4 slots: the root at 0 plus the three ids mapped in viewIdMap.
        this(view, androidx.databinding.w_2.B(view, 4, null, viewIdMap));
    }

    private NavItemBinding(View view, Object[] bindings) {
        super(null, view
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        w();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w() {
        synchronized (this) {
            // The only dirty bit is a full rebind, and f() has nothing to apply beyond clearing
            // it.
            dirtyFlags = 1;
        }
        E();
    }

    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        // No observed fields exist, so any field change reports nothing to redraw.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
