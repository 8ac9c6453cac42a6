package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.w_2;

import com.d2d.mobile.customui.CircleImageView;
import com.mdstelehealth.provider.R;

/**
 * Provider card with the same layout as the provider row. Nothing is bound, so f only clears the
 * flags.
 */
public final class ProviderCardBinding extends ProfileItemBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.ivProvider, 1);
        viewIdMap.put(R.ViewIds.tvProviderName, 2);
        viewIdMap.put(R.ViewIds.tvProviderType, 3);
    }
    public long dirtyFlags = -1;

    public ProviderCardBinding(View root) {
        // The 4 is the root plus the three id-mapped views.
        this(root, w_2.B(root, 4, null, viewIdMap));
    }

    private ProviderCardBinding(View root, Object[] bindings) {
        super(null, root, (CircleImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // Sets the dirty flags to 1 and schedules the first bind.
        this.w();
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.E();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean C(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
