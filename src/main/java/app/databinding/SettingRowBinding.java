/*
 * Binds a settings row. Its views are mapped into a five-slot array and handed to the
 * ProviderSettingsBinding base, and the row's text comes from a ProviderSettings value.
 * setSettings stores the value, marks bit 0x1 and requests a rebind, after which executeBindings
 * copies getSubTitle() into titleView. No observable fields are watched, so only setSettings and
 * invalidateAll lead to rebinding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.ProviderSettings;
import com.mdstelehealth.provider.R;

public final class SettingRowBinding extends ProviderSettingsBinding {

    public static final SparseIntArray viewIds;
    // status bit and id
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivSettingRow, 2);
        viewIds.put(R.id.tvSettingsTitle, 3);
        viewIds.put(R.id.imgRightArrow, 4);
    }

    public SettingRowBinding(@NonNull View root) {
        // No includes are given, and the three id entries fill slots 2 to 4. Slots 0 and 1 are not
        // located through viewIds.
        this(root, ViewDataBinding.mapBindings(root, 5, null, viewIds));
    }

    private SettingRowBinding(View root, Object[] views) {
        // The arguments follow the base constructor's parameter order (slots 4, 2, 0, 1, 3), not
        // the array order.
        super(null, root, (ImageView) views[4], (ImageView) views[2], (LinearLayout) views[0],
                (TextView) views[1], (TextView) views[3]);
        container.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSettings(@Nullable ProviderSettings settings) {
        this.providerSettings = settings;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public final void executeBindings() {
        long dirtyFlags;
        String subTitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0 ;
        }
        ProviderSettings settings = providerSettings;

        // Either bit 0x1 (new settings) or bit 0x2 (invalidateAll) triggers the update. With null
        // settings, subTitle stays null and null is passed as the text.
        if ((dirtyFlags & (0x1L + 0x2L)) != 0) {
            if (settings != null) {
                subTitle = settings.getSubTitle();
            }
            TextViewBindingAdapter.setText(titleView, subTitle);
        }
    }
}
