package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

/**
 * Static title and message layout. It has no variables, so executeBindings() only clears the flags.
 */
public final class InfoMessageBinding extends TitleMessageLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // txtTitle is 1 and txtMsg is 2. Note that super takes the message first (bindings[2]) and
        // then the title (bindings[1]).
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtMsg, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public InfoMessageBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private InfoMessageBinding(View root, Object[] bindings) {
        // Slot 3 is read but not passed on.
        super(null, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]
        );
        View view = (View) bindings[3];

        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the sole dirty bit. It is cleared by executeBindings() without binding anything.
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
