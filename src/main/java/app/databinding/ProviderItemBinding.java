/*
 * Holds a provider row's avatar, name and type views. No expressions are bound, so executeBindings
 * only clears the dirty flags, and callers set the views' content directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.mdstelehealth.provider.R;

public final class ProviderItemBinding extends RowItemPatientsProviderBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 are found by id; slot 0, the row's LinearLayoutCompat root, is found by its
        // binding tag, and only that view has its tag cleared.
        viewIdMap.put(R.id.ivProvider, 1);
        viewIdMap.put(R.id.tvProviderName, 2);
        viewIdMap.put(R.id.tvProviderType, 3);
    }
    public long dirtyFlags = -1;

    public ProviderItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, viewIdMap));
    }

    private ProviderItemBinding(View root, Object[] bindings) {
        super(null, root, (CircleImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings returning true until the first executeBindings.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
