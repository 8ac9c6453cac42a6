/*
 * Binds the provider settings screen's RecyclerView to the adapter held by a SettingsViewModel.
 * setHandler() sets bit 0x1 and invalidateAll() sets 0x2. executeBindings() reacts to either bit
 * by reading handler.helper and installing it, or installs null when no handler is set. Nothing is
 * observed, so onFieldChange() reports no change, and the adapter is replaced only when a handler
 * is set or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.customui.ProgressCircula;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import app.provider.ProviderSettingsAdapter;
import app.provider.SettingsViewModel;

public final class ProviderFragmentSettingsBinding extends BaseListBinding {

    //<editor-fold desc="Members">
    public static final SparseIntArray sViewIdMap;
    /**
     * -1 keeps everything marked pending from construction until invalidateAll() narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    //</editor-fold>

    //<editor-fold desc="Initializers">
    static {
        // Slots 2 to 15 are ID-only views; slots 0 and 1 are the root and the recycler.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.scrollviewContainer, 2);
        sViewIdMap.put(R.id.frameLayout, 3);
        sViewIdMap.put(R.id.pbSettingScreen, 4);
        sViewIdMap.put(R.id.llVersionInfo, 5);
        sViewIdMap.put(R.id.ivLogo, 6);
        sViewIdMap.put(R.id.tvPoweredBy, 7);
        sViewIdMap.put(R.id.tvAppName, 8);
        sViewIdMap.put(R.id.tvVersion, 9);
        sViewIdMap.put(R.id.tvCodeVersion, 10);
        sViewIdMap.put(R.id.llCeInfo, 11);
        sViewIdMap.put(R.id.viewCeInfo, 12);
        sViewIdMap.put(R.id.ivCeLogo, 13);
        sViewIdMap.put(R.id.tvCeTitle, 14);
        sViewIdMap.put(R.id.tvCeRegNumber, 15);
    }

    public ProviderFragmentSettingsBinding(View root) {
        this(root, mapBindings(root, 16, null, sViewIdMap));
    }

    private ProviderFragmentSettingsBinding(View root, Object[] bindings) {
        // Superclass parameters with no matching view here get null; the order follows that
        // constructor, not slot order.
        super(null, root, (ImageView) bindings[6], (LinearLayout) bindings[11], null,
                (ProgressCircula) bindings[4], (RecyclerView) bindings[1], null, (TextView) bindings[8],
                (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[10],
                (TextView) bindings[7], (TextView) bindings[9]);
        RelativeLayout rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        // Only slots 0 and 1 come from bound views, so only their tags are cleared.
        recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so this binding's own flags decide on their own.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; mask 0x3 in executeBindings() includes it, so the first pass binds the
            // adapter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so every callback returns false.
        return false;
    }

    @Override
    public final void setHandler(SettingsViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 falls in mask 0x3, so the next pass reinstalls the adapter from the new
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock before reading the handler.
            mDirtyFlags = 0;
        }
        SettingsViewModel handler = this.handler;
        ProviderSettingsAdapter adapter = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            if (handler != null) {
                adapter = handler.helper;
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            // Example: after setHandler(null), dirtyFlags is 0x1, adapter stays null and
            // setAdapter receives null.
            BindingAdapters.setAdapter(recycler, adapter);
        }
    }
    //</editor-fold>
}
