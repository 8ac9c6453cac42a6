/*
 * Binds a swipeable message row whose binding has no expressions to evaluate. The views are mapped
 * into a seven-slot array and handed to the NotesListRowBinding base. The dirty-flag methods only
 * track whether a pass is pending, and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class SwipeMessageBinding extends NotesListRowBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txtTime, 1);
        viewIds.put(R.id.txtTitle, 2);
        viewIds.put(R.id.txtMsg, 3);
        viewIds.put(R.id.txtMsg2, 4);
        viewIds.put(R.id.linearDeleteView, 5);
        viewIds.put(R.id.right_view, 6);
    }

    public SwipeMessageBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null, viewIds));
    }

    private SwipeMessageBinding(View root, Object[] views) {
        // Slot 0 is the SwipeLayout. The slots are passed in the base constructor's order (5, 6,
        // 0, 3, 4, 1, 2).
        super(null, root, (LinearLayout) views[5], (LinearLayout) views[6], (SwipeLayout) views[0],
                (TextView) views[3], (TextView) views[4], (TextView) views[1], (TextView) views[2]);
        swipeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // dirtyFlags starts at -1, so a pending binding is reported until the first
        // executeBindings clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0 ;
        }
    }
}
