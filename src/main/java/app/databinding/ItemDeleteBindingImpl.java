package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.w_2;

import com.mdstelehealth.provider.R;

/**
 * Binds a row with a delete icon and two texts; nothing is bound from data.
 */
public final class ItemDeleteBindingImpl extends IconTextBinding2 {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.ViewIds.tvData, 1);
        VIEWS_WITH_IDS.put(R.ViewIds.tvDesc, 2);
        VIEWS_WITH_IDS.put(R.ViewIds.ivDelete, 3);
        VIEWS_WITH_IDS.put(R.ViewIds.view, 4);
    }

    /**
     * Starts as dirty, so the first pending-bindings check still runs one pass.
     */
    public long mDirtyFlags = -1L;


    public ItemDeleteBindingImpl(View rootView) {
        // Five slots: the root at 0, and every other view found only by ID.
        this(rootView, w_2.B(rootView, 5, null, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, indexed as in VIEWS_WITH_IDS.
    private ItemDeleteBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        View view = (View) bindings[4];
        LinearLayoutCompat root = (LinearLayoutCompat) bindings[0];
        root.setTag(null);
        rootView.setTag(R.ViewIds.dataBinding, this);
        w();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            // The single flag only records that a pass is due; f() has nothing to update.
            this.mDirtyFlags = 1;
        }
        E();
    }

    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        // Clears the flag alone, because no view in this layout takes bound values.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
