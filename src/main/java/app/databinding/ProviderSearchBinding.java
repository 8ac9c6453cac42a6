/*
 * Data binding for a search screen layout with no bound expressions. The constructor maps views
 * into a 7-slot array, hands the search field and the result list to the superclass and binds the
 * toolbar include, while the dirty flag only records that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

public final class ProviderSearchBinding extends ActivityCountryCodeSearchBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 6 are found by id; slot 0 holds the root LinearLayout.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.base_status_bar, 2);
        viewIds.put(R.id.relativeSearch, 3);
        viewIds.put(R.id.edSearch, 4);
        viewIds.put(R.id.ivCloseSearch, 5);
        viewIds.put(R.id.rvList, 6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ProviderSearchBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, viewIds));
    }

    private ProviderSearchBinding(View root, Object[] bindings) {
        // Only slot 4 (edSearch) and slot 6 (rvList) reach the superclass.
        super(null, root, (EditText) bindings[4], (RecyclerView) bindings[6]);
        // binds the included toolbar; the binding itself is not kept
        Object toolbar = bindings[1];
        if (toolbar != null) {
            ChatToolbarBinding.bind((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending; executeBindings has nothing to bind and
            // only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
