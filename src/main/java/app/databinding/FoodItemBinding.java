/*
 * Binds a food list row: the image, the containing layout and the name and serving-size text views
 * are found by ID and passed to the superclass. No view depends on data. The dirty flags only
 * track whether a pass is pending, and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.mdstelehealth.provider.R;

public final class FoodItemBinding extends ContactItemBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 are found by ID; slot 0 is the root RelativeLayout, passed as the
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.linearCal, 2);
        sViewsWithIds.put(R.id.txtFoodName, 3);
        sViewsWithIds.put(R.id.txtServingSize, 4);
    }

    public FoodItemBinding(@NonNull View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 5, null, sViewsWithIds));
    }

    private FoodItemBinding(View rootView, Object[] bindings) {
        super(null, rootView, (CircleImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[4]);
        final LinearLayout linearCal = (LinearLayout) bindings[2];
        // Clearing the container's tag tells the binding that this view has been processed.
        this.containerLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment to 0x1 replaces any pending bits and marks one full pass as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observed fields exist, so any change notification is ignored.
        return false;
    }
}
