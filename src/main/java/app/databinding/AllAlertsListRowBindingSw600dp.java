/*
 * Binds an alert list row whose root view is a SwipeLayout, adding no data variables to the view
 * references that SwipeCardBinding holds. The public constructor has mapBindings fill an 11-slot
 * array from the inflated view, using sViewsWithIds to place the views it finds by id. The private
 * constructor hands those slots to the parent and registers the binding on the root view. No field
 * is observed, so mDirtyFlags only marks that a pass is pending, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class AllAlertsListRowBindingSw600dp extends SwipeCardBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public AllAlertsListRowBindingSw600dp(final View rootElement) {
        this(rootElement, ViewDataBinding.mapBindings(rootElement, 11, null, AllAlertsListRowBindingSw600dp.sViewsWithIds));
    }

    private AllAlertsListRowBindingSw600dp(final View rootElement, final Object[] bindings) {
        // Slot 0 is the root view, cast to SwipeLayout; the other slots hold the views put under
        // those numbers in sViewsWithIds, passed in the order the parent constructor takes them.
        super(null, rootElement, (ImageView) bindings[4], (LinearLayout) bindings[8], (SwipeLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (View) bindings[2]);
        LinearLayout leftView = (LinearLayout) bindings[9];
        LinearLayout linear = (LinearLayout) bindings[3];
        RelativeLayout linearItem = (RelativeLayout) bindings[1];
        LinearLayout rightView = (LinearLayout) bindings[10];
        this.swipeLayout.setTag((Object) null);
        // Stores the binding on the root view under R.id.dataBinding, so code holding only that
        // view can get it back.
        rootElement.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.linearItem, 1);
        AllAlertsListRowBindingSw600dp.sViewsWithIds.put(R.id.viewLine, 2);
        AllAlertsListRowBindingSw600dp.sViewsWithIds.put(R.id.linear, 3);
        AllAlertsListRowBindingSw600dp.sViewsWithIds.put(R.id.imgLogo, 4);
        AllAlertsListRowBindingSw600dp.sViewsWithIds.put(R.id.txtTitle, 5);
        AllAlertsListRowBindingSw600dp.sViewsWithIds.put(R.id.txtMsg, 6);
        AllAlertsListRowBindingSw600dp.sViewsWithIds.put(R.id.txtTime, 7);
        AllAlertsListRowBindingSw600dp.sViewsWithIds.put(R.id.linearslide, 8);
        AllAlertsListRowBindingSw600dp.sViewsWithIds.put(R.id.left_view, 9);
        AllAlertsListRowBindingSw600dp.sViewsWithIds.put(R.id.right_view, 10);
    }
}
