/*
 * Binds a notes row made of a title text, a divider view and a notes text, none of which has a
 * binding expression. The constructor maps four slots and passes the two text views to the parent.
 * The dirty mask only marks the first pending pass, which executeBindings clears without changing
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class NotesBinding extends EncounterNotesListRowBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tvNotesTitle, 1);
        VIEW_IDS.put(R.id.view, 2);
        VIEW_IDS.put(R.id.tvNotes, 3);
    }

    public NotesBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private NotesBinding(View view, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: index 3 (tvNotes)
        // comes before index 1 (tvNotesTitle). Swapping them would bind each text view to the
        // other's field.
        super(null, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);

        View view2 = (View) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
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
        boolean changed = false;
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
