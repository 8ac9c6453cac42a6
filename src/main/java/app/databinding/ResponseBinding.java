package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

/**
 * Static binding: it has no variables, so besides clearing flags executeBindings() does nothing and onFieldChange() ignores
 * every change notice.
 */
public final class ResponseBinding extends ListHeaderBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    static {
        VIEW_IDS=new SparseIntArray();
        VIEW_IDS.put(R.id.tvResponseType,1);
        VIEW_IDS.put(R.id.tvResponseTime,2);
        VIEW_IDS.put(R.id.tvScore,3);
        VIEW_IDS.put(R.id.rvQuestionAnswer,4);
    }
    public ResponseBinding(View pView) {
        // 5 slots: the root is at 0 and the four mapped views are at 1 to 4.
        this(pView, ViewDataBinding.mapBindings(pView,5,null,VIEW_IDS));
    }
    private ResponseBinding(View pView, Object[] pObjects) {
        super(null,pView,(RecyclerView)pObjects[4],(AppCompatTextView)pObjects[2],(AppCompatTextView)pObjects[1],(AppCompatTextView)pObjects[3]);
        // Set to all bits until invalidateAll() lowers it to 1, the only flag this binding uses.
        this.mDirtyFlags=-1L;
        ((LinearLayout)pObjects[0]).setTag((Object)null);
        // Lets this binding be found again from its root view.
        pView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int pId, int pFlags, Object pObject) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // A single pending bit is enough here; executeBindings() only clears it, so hasPendingBindings() reports pending work
            // just until the first pass.
            this.mDirtyFlags=1L;
        }
        super.requestRebind();
    }
}
