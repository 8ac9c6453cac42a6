/*
 * Binds a question-and-answer row that has no variables: the constructor maps the root
 * LinearLayout and two TextViews into three slots, hands the TextViews to the parent and schedules
 * a pass that only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class QuestionAnswerItemBinding extends QuestionAnswerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 1);
        sViewsWithIds.put(R.id.tvAnswer, 2);
    }

    public QuestionAnswerItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    private QuestionAnswerItemBinding(View view, Object[] objArr) {
        // The parent receives the answer view (slot 2) before the question view (slot 1); keep
        // this order if the parent's parameters change.
        super(null, view
                , (TextView) objArr[2]
                , (TextView) objArr[1]);

        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 1 and schedules a pass; hasPendingBindings stays true until
        // executeBindings zeroes the flags.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
