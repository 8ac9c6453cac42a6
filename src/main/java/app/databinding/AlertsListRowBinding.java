/*
 * Binds a swipeable alert row whose views are found once by id and which has no bound variables.
 * The dirty flags only track whether a rebind is pending: invalidateAll sets bit 0x1, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class AlertsListRowBinding extends SwipeItemBinding {

    /**
     * Slot 0 has no entry here because it is the root SwipeLayout, which is reached without an id;
     * slots 1 to 9 cover the remaining views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // pending-change bits; all set until the first bind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.linearItem, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.txtMsg, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.linearslide, 7);
        sViewsWithIds.put(R.id.left_view, 8);
        sViewsWithIds.put(R.id.right_view, 9);
    }

    public AlertsListRowBinding(View root) {
        this(root, mapBindings(root, 10, null, sViewsWithIds));
    }
    private AlertsListRowBinding(View root, Object[] bindings) {
        super(null, root
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (SwipeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[2]
            );
        // Clears the root's tag once it has been placed in the bindings array.
        this.swipeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No slot is ever registered, so there is nothing to react to and no change asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables, binding only resets the flags, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
