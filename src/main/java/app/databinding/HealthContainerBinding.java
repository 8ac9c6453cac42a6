/*
 * Binds a layout whose root LinearLayout wraps two FrameLayout containers and which has no binding
 * expressions. The constructor maps three slots, clears the root's tag and registers itself on the
 * root; the parent receives only the root view. The dirty mask only tracks the first pending pass,
 * which executeBindings clears without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class HealthContainerBinding extends ViewBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.healthParentContainer, 1);
        VIEW_IDS.put(R.id.healthContainer, 2);
    }

    public HealthContainerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private HealthContainerBinding(View view, Object[] bindings) {
        super(null, view);

        FrameLayout healthContainer = (FrameLayout) bindings[2];
        FrameLayout healthParentContainer = (FrameLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This bit only marks that a pass is pending. executeBindings never tests it and
            // clears the whole mask.
            dirtyFlags = 0x02L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
