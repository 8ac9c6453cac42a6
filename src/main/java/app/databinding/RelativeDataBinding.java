/*
 * Static binding for a layout whose root LinearLayout holds a RelativeLayout and a TextView, which
 * it hands to AbstractBinding. It has no variables. mapBindings fills four slots from the id
 * table, and the constructor tags the root with the binding and invalidates it. After that, the
 * flag methods only record whether the first, empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class RelativeDataBinding extends AbstractBinding {

    /**
     * Ids take slots 1 to 3, and slot 0 is the root read in the private constructor, hence the
     * size of 4.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    static {
       VIEW_IDS=new SparseIntArray();
        VIEW_IDS.put(R.id.relativeData,1);
        VIEW_IDS.put(R.id.txtData,2);
        VIEW_IDS.put(R.id.view,3);
    }
    public RelativeDataBinding(View pView) {
        this(pView, ViewDataBinding.mapBindings(pView,4,null,VIEW_IDS));
    }
    private RelativeDataBinding(View pView, Object[] pObjects) {
        super(null,pView,(RelativeLayout)pObjects[1],(TextView)pObjects[2]);
        // All bits set until invalidateAll() narrows the flags to 1.
        this.mDirtyFlags=-1L;
        ((LinearLayout)pObjects[0]).setTag((Object)null);
        pView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int pId, int pFlags, Object pObject) {
        // No variables are observed, so every change notice is ignored.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            this.mDirtyFlags=0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags!=0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; the first executeBindings() clears it and hasPendingBindings() then returns false.
            this.mDirtyFlags=1L;
        }
        super.requestRebind();
    }
}
