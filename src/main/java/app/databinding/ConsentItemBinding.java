/*
 * Data binding for one consent row: a switch and three text views mapped by ID, with no variables
 * or expressions, so executeBindings only clears the dirty flags and change callbacks are never
 * acted on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ConsentItemBinding extends SwitchRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 1 to 4 hold the switch and the three texts, and slot 0 is the root LinearLayout,
        // which makes the five entries mapBindings allocates.
        sViewsWithIds.put(R.id.swConsent, 1);
        sViewsWithIds.put(R.id.tvAgree, 2);
        sViewsWithIds.put(R.id.tvConsent, 3);
        sViewsWithIds.put(R.id.tvRequired, 4);
    }

    public ConsentItemBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private ConsentItemBinding(@NonNull View view, @NonNull Object[] bindings) {
        super(null, view, (SwitchCompat) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The initial -1 is replaced at once with 2, the single full-rebind bit.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings report
            // false afterwards.
            this.mDirtyFlags = 0L;
        }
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
