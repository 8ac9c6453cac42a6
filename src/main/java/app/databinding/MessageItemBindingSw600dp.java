/*
 * Data binding for a message item layout with no bound expressions: the constructor maps four
 * views into slots and passes them to CardFooterBinding, and the dirty flag only records whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

public final class MessageItemBindingSw600dp extends CardFooterBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding reports pending work even before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;


    public MessageItemBindingSw600dp(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, viewIds));
    }

    private MessageItemBindingSw600dp(View root, Object[] bindings) {
        // The slot order differs from the argument order: the container comes from slot 0, txtMsg
        // from 2, txtTime from 3, then viewLine from 1.
        super(null, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.viewLine, 1);
        viewIds.put(R.id.txtMsg, 2);
        viewIds.put(R.id.txtTime, 3);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
