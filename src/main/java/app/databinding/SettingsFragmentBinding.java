/*
 * Binds the settings screen, a coordinator layout holding language and logout rows, a settings
 * list, version labels and a progress bar. None of these views are kept or updated, so the class
 * only tracks and clears a single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class SettingsFragmentBinding extends ViewBindingBase {

    /**
     * Gives each id one of slots 1 to 11; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS_MAP;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS_MAP = new SparseIntArray();

        VIEW_IDS_MAP.put(R.id.rlLanguage, 1);
        VIEW_IDS_MAP.put(R.id.tvChangeLanguage, 2);
        VIEW_IDS_MAP.put(R.id.ivRightArrow1, 3);
        VIEW_IDS_MAP.put(R.id.rlLogout, 4);
        VIEW_IDS_MAP.put(R.id.tvLogout, 5);
        VIEW_IDS_MAP.put(R.id.ivRightArrow2, 6);
        VIEW_IDS_MAP.put(R.id.rvSettings, 7);
        VIEW_IDS_MAP.put(R.id.tvVersion, 8);
        VIEW_IDS_MAP.put(R.id.tvAppName, 9);
        VIEW_IDS_MAP.put(R.id.tvCodeVersion, 10);
        VIEW_IDS_MAP.put(R.id.pbSettingScreen, 11);

    }

    public SettingsFragmentBinding(View view) {
        // Twelve slots: the root and the eleven ids above.
        this(view, ViewDataBinding.mapBindings(view, 12, null, VIEW_IDS_MAP));
    }

    private SettingsFragmentBinding(View view, Object[] bindings) {
        // No child views are passed up, so through this binding callers reach only the root view.
        super(null, view);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Unlike the initial -1, this sets only bit 0x1, the one bit the class checks.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables to apply, clearing the bit is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
