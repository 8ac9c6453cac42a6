/*
 * Binds an alert list row that has no bound variables. The constructor finds the row's views and
 * hands them to SwipeCardBinding, then requests one rebind, and executeBindings only clears the
 * dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class AllAlertsListRowBinding extends SwipeCardBinding {

    /**
     * Maps each view ID in the row to its slot in the array that mapBindings returns. Slot 0, the
     * swipe layout, is not in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearItem, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtMsg, 6);
        sViewsWithIds.put(R.id.txtTime, 7);
        sViewsWithIds.put(R.id.linearslide, 8);
        sViewsWithIds.put(R.id.left_view, 9);
        sViewsWithIds.put(R.id.right_view, 10);
    }

    // variables
    public long mDirtyFlags = -1L;

    public AllAlertsListRowBinding(@NonNull View root) {
        // The 11 slots cover indices 0 to 10, which are used by the private constructor, and no
        // included layouts are passed.
        this(root, ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds));
    }

    private AllAlertsListRowBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[4], (LinearLayout) bindings[8], (SwipeLayout) bindings[0], (TextView)
                bindings[6], (TextView) bindings[7], (TextView) bindings[5], (View) bindings[2]);
        swipeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No observable variables exist, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * mDirtyFlags starts at -1, so this returns true until the first executeBindings clears it;
     * invalidateAll narrows it to 0x1 in the meantime.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
