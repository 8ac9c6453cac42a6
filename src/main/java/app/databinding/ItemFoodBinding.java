/*
 * Binding for a food row with no bound variables: it records the row's views, executeBindings just
 * clears the dirty flag, and onFieldChange ignores every change. The constructor maps ten views,
 * passes eight of them to FoodSelectedRowBinding and ends with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ItemFoodBinding extends FoodSelectedRowBinding {
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public ItemFoodBinding(View rootView) {
        // The static block below runs at class load, before any constructor, so indexByViewId is
        // filled here. The array has 10 slots: the root at 0 and the ids at 1 to 9.
        this(rootView, ViewDataBinding.mapBindings(rootView, 10, null, indexByViewId));
    }

    private ItemFoodBinding(View rootView, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order: img (3) comes before
        // imgCard (2), and txtCal (6) before txtData (5).
        super(null, rootView, (ImageView) objects[3], (CardView) objects[2], (ImageView) objects[8],
                (RelativeLayout) objects[1], (RelativeLayout) objects[4], (TextView) objects[6],
                (TextView) objects[5], (TextView) objects[7]);
        // The divider has no binding field, but its type is still checked.
        View divider = (View) objects[9];
        ((LinearLayout)objects[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        indexByViewId = sparseintarray;
        sparseintarray.put(R.id.relativeData, 1);
        indexByViewId.put(R.id.imgCard, 2);
        indexByViewId.put(R.id.img, 3);
        indexByViewId.put(R.id.relativeData2, 4);
        indexByViewId.put(R.id.txtData, 5);
        indexByViewId.put(R.id.txtCal, 6);
        indexByViewId.put(R.id.txtServingSize, 7);
        indexByViewId.put(R.id.imgDelete, 8);
        indexByViewId.put(R.id.view, 9);
    }
}
