package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R.ViewIds;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * Swipeable notification row with no variables. f() only clears the flags.
 */
public final class NotificationItemBinding extends SwipeItemBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txtTime, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.txtMsg, 3);
        sViewsWithIds.put(ViewIds.txtMsg2, 4);
        sViewsWithIds.put(ViewIds.linearDeleteView, 5);
        sViewsWithIds.put(ViewIds.right_view, 6);
    }

    public NotificationItemBinding(View view) {
        Object[] objArr = ViewDataBinding.B(view, 7, null, sViewsWithIds);
        // Slot 0 is the root SwipeLayout, which becomes swipeLayout and has its tag cleared.
        super(null, view
                , (LinearLayout) objArr[5]
                , (LinearLayout) objArr[6]
                , (SwipeLayout) objArr[0]
                , (TextView) objArr[3]
                , (TextView) objArr[4]
                , (TextView) objArr[1]
                , (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.swipeLayout.setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        w();
    }

    @Override
    public final boolean C(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        E();
    }
}
