/*
 * Binds a layout that has a title and a message text inside a linear container. It holds no
 * variables, so its dirty bit only records that the initial pass is pending, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class MessageBinding extends TitleMessageLayoutBinding {

    /**
     * Maps each layout view id to its slot in the array returned by mapBindings; slot 0 is the
     * untagged root container.
     */
    public static final SparseIntArray VIEW_IDS_MAP;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS_MAP = new SparseIntArray();

        VIEW_IDS_MAP.put(R.id.txtTitle, 1);
        VIEW_IDS_MAP.put(R.id.txtMsg, 2);
        VIEW_IDS_MAP.put(R.id.view, 3);

    }

    public MessageBinding(View view) {
        // Four slots: the root plus the three ids in the map.
        this(view, ViewDataBinding.mapBindings(view, 4, null, VIEW_IDS_MAP));
    }

    private MessageBinding(View view, Object[] bindings) {
        // Slots are passed out of index order: slot 2 goes in as the message view and slot 1 as
        // the title.
        super(null, view,
                (LinearLayout) bindings[0],
                (TextView) bindings[2], // txtMsg
                (TextView) bindings[1] /* txtTitle */);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
