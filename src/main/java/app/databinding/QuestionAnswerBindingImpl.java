/*
 * Maps a question-and-answer row's views into QuestionAnswerBinding; the layout binds no data, so
 * each pass only resets a single pending flag and field changes are never accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class QuestionAnswerBindingImpl extends QuestionAnswerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvQuestion, 1);
        VIEWS_WITH_IDS.put(R.id.tvAnswer, 2);
    }

    public long mDirtyFlags = -1L;


    public QuestionAnswerBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 3, null, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, indexed as in VIEWS_WITH_IDS.
    private QuestionAnswerBindingImpl(View rootView, Object[] bindings) {
        // tvAnswer (index 2) goes first because the superclass takes the answer view before the
        // question view (tvQuestion, index 1).
        super(null, rootView, (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout root = (LinearLayout) bindings[0];
        // Only the root's tag is reset; the two text views are found by ID.
        root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // True from construction until the first executeBindings(), since invalidateAll()
                // leaves flag 1.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single flag only records that a pass is due; executeBindings() has nothing to update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so every change report is turned down.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
