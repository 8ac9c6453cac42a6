/*
 * Binds a settings screen whose one input, a SettingsViewModel handler, supplies the adapter for
 * the settings RecyclerView. setHandler stores it, sets bit 0x1 and asks for a rebind;
 * executeBindings then passes handler.helper to BindingAdapters.setAdapter. The handler is not
 * observed, so a new helper inside it is applied only after setHandler or invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import app.provider.ProviderSettingsAdapter;
import app.provider.SettingsViewModel;

import com.d2d.mobile.customui.ProgressCircula;
import com.mdstelehealth.provider.R;

public final class SettingsScreenBinding extends BaseListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // pending-change bits; all set until the first bind
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 (the root LinearLayout) and slot 1 (the RecyclerView) have no id entry; both of
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.scrollviewContainer, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.pbSettingScreen, 4);
        sViewsWithIds.put(R.id.llVersionInfo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.tvPoweredBy, 7);
        sViewsWithIds.put(R.id.tvAppName, 8);
        sViewsWithIds.put(R.id.tvVersion, 9);
        sViewsWithIds.put(R.id.tvCodeVersion, 10);
        sViewsWithIds.put(R.id.separatorView, 11);
        sViewsWithIds.put(R.id.moreContainer, 12);
    }

    public SettingsScreenBinding(View root) {
        this(root, mapBindings(root, 13, null, sViewsWithIds));
    }
    private SettingsScreenBinding(View root, Object[] bindings) {
        // Three superclass parameters are given null, so the matching superclass fields hold null
        // for this screen and any code that uses them must check for it.
        super(null, root
            , (ImageView) bindings[6]
            , null
            , (FrameLayout) bindings[12]
            , (ProgressCircula) bindings[4]
            , (RecyclerView) bindings[1]
            , (View) bindings[11]
            , (TextView) bindings[8]
            , null
            , null
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the handler bit 0x1 it forms the 0x3
                // mask used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(SettingsViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is registered, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel handler = this.handler;
        ProviderSettingsAdapter handlerHelper = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves handlerHelper null, and null is still passed to setAdapter.
            if (handler != null) {
                handlerHelper = handler.helper;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setHandler(model) sets 0x1. Since 0x1 & 0x3 is nonzero, model.helper is
            // read and set on recycler during the next bind.
            BindingAdapters.setAdapter(this.recycler, handlerHelper);
        }
    }

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
