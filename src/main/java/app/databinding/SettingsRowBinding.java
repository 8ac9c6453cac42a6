/*
 * Concrete binding for one settings row. The constructor maps seven slots from the view tree, with
 * sViewsWithIds placing the views that have ids, and hands two images, the container and two text
 * views to ProviderSettingsBinding. The row has no bound expressions, so executeBindings only
 * clears the dirty flag. setSettings stores the ProviderSettings without setting a bit or
 * requesting a rebind, so a new value does not by itself change any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.ProviderSettings;
import com.mdstelehealth.provider.R;

public final class SettingsRowBinding extends ProviderSettingsBinding {

    /**
     * Slots for views found by id: icon layout 1, row image 2, title 3, language text 4, arrow
     * layout 5 and arrow image 6. Slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public SettingsRowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds));
    }

    private SettingsRowBinding(View view, Object[] bindings) {
        // Arguments are taken in a fixed order: slot 6 (arrow image) and slot 2 (row image) first,
        // then container slot 0, then the texts from slots 4 and 3.
        super(null, view, (ImageView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayout arrowLayout = (LinearLayout) bindings[5];
        RelativeLayout iconLayout = (RelativeLayout) bindings[1];
        // The container is the root of the mapped tree, so its tag is cleared before the binding
        // tags the view passed in.
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, although executeBindings does not check which bits are set and simply
            // clears them.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setSettings(ProviderSettings settings) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.providerSettings = settings;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.relativeIcon, 1);
        sViewsWithIds.put(R.id.ivSettingRow, 2);
        sViewsWithIds.put(R.id.tvSettingsTitle, 3);
        sViewsWithIds.put(R.id.tvSettingsLanguage, 4);
        sViewsWithIds.put(R.id.linearArrow, 5);
        sViewsWithIds.put(R.id.imgRightArrow, 6);
    }
}
