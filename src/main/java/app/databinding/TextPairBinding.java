package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.w_2;

import com.mdstelehealth.provider.R;

public final class TextPairBinding extends TwoTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.tvData, 1);
        viewIdMap.put(R.ViewIds.tvView, 2);
    }

    public TextPairBinding(@androidx.annotation.NonNull View view) {
        // Index 0 is the RelativeLayout root; 1 and 2 are the two text views named in the id map.
        Object[] views = w_2.B(view, 3, null, viewIdMap);
        super(null, view, (TextView) views[1], (TextView) views[2]);
        this.dirtyFlags = -1;
        ((RelativeLayout) views[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        w();
    }

    @Override // androidx.databinding.w_2
    public final void w() {
        synchronized (this) {
            // No variables are bound, so f() just clears this bit.
            this.dirtyFlags = 1;
        }
        E();
    }

    @Override // androidx.databinding.w_2
    public final boolean s() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.w_2
    public final boolean C(int i, int i1, Object obj) {
        return false;
    }

    @Override // androidx.databinding.w_2
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
