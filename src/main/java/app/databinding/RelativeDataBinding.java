package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.w_2;

import com.mdstelehealth.provider.R;

/**
 * Static binding for a single data row; it has no variables to observe.
 */
public final class RelativeDataBinding extends AbstractBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    static {
       VIEW_IDS=new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.relativeData,1);
        VIEW_IDS.put(R.ViewIds.txtData,2);
        VIEW_IDS.put(R.ViewIds.view,3);
    }
    public RelativeDataBinding(View pView) {
        // 4 slots: the root at 0 and three mapped views at 1 to 3; slot 3 is mapped but is not
        // passed to the superclass.
        this(pView, w_2.B(pView,4,null,VIEW_IDS));
    }
    private RelativeDataBinding(View pView, Object[] pObjects) {
        super(null,pView,(RelativeLayout)pObjects[1],(TextView)pObjects[2]);
        // All bits set until w() narrows the flags to 1.
        this.mDirtyFlags=-1L;
        ((LinearLayout)pObjects[0]).setTag((Object)null);
        pView.setTag(R.ViewIds.dataBinding, this);
        w();
    }
    @Override
    public final boolean C(int pId, int pFlags, Object pObject) {
        // No observed variables, so change notices never mark this binding dirty.
        return false;
    }
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags=0L;
        }
    }
    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags!=0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void w() {
        synchronized (this) {
            // Only bit 1 is used; the first f() clears it and s() then returns false.
            this.mDirtyFlags=1L;
        }
        super.E();
    }
}
