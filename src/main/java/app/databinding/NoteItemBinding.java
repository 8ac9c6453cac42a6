/*
 * Binds a note row made of a LinearLayout root and six text views found by id, with no bound
 * variables. Bit 0x1 in mDirtyFlags only records a pending rebind, which executeBindings clears
 * without setting any text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

public final class NoteItemBinding extends NoteBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // pending-change bits; all set until the first bind
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is rootLayout, reached without an id entry; it is passed first to the superclass
        // and its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.txtCategory, 2);
        sViewsWithIds.put(R.id.txtCategoryValue, 3);
        sViewsWithIds.put(R.id.txtNote, 4);
        sViewsWithIds.put(R.id.txtNoteValue, 5);
        sViewsWithIds.put(R.id.txtUser, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
    }

    public NoteItemBinding(View root) {
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }
    private NoteItemBinding(View root, Object[] bindings) {
        // Slot 1, viewLine, is found by id but not passed to the superclass.
        super(null, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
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
        // Nothing is registered, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings turns false after each bind.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
