/*
 * Binds a row with a switch and three text views through the SwitchRowBinding base, with no bound
 * variables. Slot 0 is the root LinearLayout and slots 1 to 4 come from VIEWS_WITH_IDS, passed to
 * the base constructor. Nothing is observed, so onFieldChange always returns false and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ConsentBinding extends SwitchRowBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1;

    public ConsentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEWS_WITH_IDS));
    }

    private ConsentBinding(View root, Object[] bindings) {
        super(null, root, (SwitchCompat) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit ever set; it matters only to hasPendingBindings until
            // executeBindings clears it.
            mDirtyFlags = 2;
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
            mDirtyFlags = 0;
        }
    }

    static {
        // Each resource id maps to a binding slot, and these numbers must match the casts passed
        // to super.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.swConsent, 1);
        VIEWS_WITH_IDS.put(R.id.tvAgree, 2);
        VIEWS_WITH_IDS.put(R.id.tvConsent, 3);
        VIEWS_WITH_IDS.put(R.id.tvRequired, 4);
    }
}
