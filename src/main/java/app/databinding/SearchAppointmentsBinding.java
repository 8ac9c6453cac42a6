/*
 * Binds a search layout with no bound expressions. Three views found by id (the search field, the
 * appointment-service list and the cancel text) go to the superclass constructor. The dirty flag
 * only records whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

public final class SearchAppointmentsBinding extends FragmentTimzoneBottomsheetBinding {
    /**
     * Slot 0 is the root and ids take slots 1 to 3, hence the 4 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.edSearch, 1);
        sViewsWithIds.put(R.id.rvAppointmentsService, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    public SearchAppointmentsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and shared with the superclass constructor
    private SearchAppointmentsBinding(View view, Object[] bindings) {
        // These casts fail at construction if the layout changes any of these view types.
        super(null, view, (EditText) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Narrows the -1 set above to 1 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings clears it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
