/*
 * Binding for a navigation row whose layout binds no values. It only records its views and keeps a
 * single dirty bit, so data binding can schedule an empty pass and then clear it. The constructor
 * maps four slots, hands slots 1 and 2 to the base class, and calls invalidateAll() so the bit is
 * set from the start.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

public final class NavItemBinding extends QuestionListRowBinding {

    /**
     * Slots 1–3 are found by view id; slot 3 (ivNavigation) is located but not passed to the base
     * constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.relativeData, 1);
        viewIdMap.put(R.id.txtData, 2);
        viewIdMap.put(R.id.ivNavigation, 3);
    }

    public long dirtyFlags = -1;

    public NavItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, viewIdMap));
    }

    private NavItemBinding(View view, Object[] bindings) {
        super(null, view
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only dirty bit is a full rebind, and executeBindings() has nothing to apply beyond clearing
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
