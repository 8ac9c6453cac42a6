/*
 * Binding for a settings row with no data variables. It finds an image view, a title and a
 * language text by id and passes the image and title to the parent. Its update pass only clears
 * the dirty flag, so after construction no view is ever written by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

public final class SettingsRowDesignBinding extends HeaderItemBinding {

    /**
     * Maps each view id to its slot in the mapBindings array. Slots 1 to 3 are filled by id, and
     * slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivSettingRow, 1);
        sViewsWithIds.put(R.id.tvSettingsTitle, 2);
        sViewsWithIds.put(R.id.tvSettingsLanguage, 3);
    }

    public SettingsRowDesignBinding(final View root) {
        // 4 is the root plus the three views found by id.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private SettingsRowDesignBinding(final View root, final Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2]);
        final TextView languageView = (TextView) bindings[3];

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object dataObj) {
        // With no observed fields, change notifications never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings false again
            // after invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
