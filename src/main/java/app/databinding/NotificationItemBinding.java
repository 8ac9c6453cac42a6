/*
 * Maps a notification row into seven slots, the SwipeLayout root at slot 0 plus six id-mapped
 * views, and passes them to the parent in its argument order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * Swipeable notification row with no variables. executeBindings() only clears the flags.
 */
public final class NotificationItemBinding extends NotesListRowBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * After construction this holds 1 from invalidateAll until the first pass clears it, so
     * hasPendingBindings reports true until then.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTime, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtMsg, 3);
        sViewsWithIds.put(R.id.txtMsg2, 4);
        sViewsWithIds.put(R.id.linearDeleteView, 5);
        sViewsWithIds.put(R.id.right_view, 6);
    }

    public NotificationItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds));
    }

    private NotificationItemBinding(View view, Object[] objArr) {
        // Argument order follows the parent constructor: slot 5 and slot 6 layouts, the root, then
        // the text views in slot order 3, 4, 1, 2.
        super(null, view
                , (LinearLayout) objArr[5]
                , (LinearLayout) objArr[6]
                , (SwipeLayout) objArr[0]
                , (TextView) objArr[3]
                , (TextView) objArr[4]
                , (TextView) objArr[1]
                , (TextView) objArr[2]);

        this.mDirtyFlags = -1L;
        // The root's binding tag is cleared once mapped; the dataBinding tag set next lets the
        // binding be found from the view.
        this.swipeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable is registered, so there is no field change to handle.
        return false;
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
