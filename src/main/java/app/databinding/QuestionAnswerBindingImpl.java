package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.w_2;

import com.mdstelehealth.provider.R;

/**
 * Binds a question and answer row whose texts are set outside data binding.
 */
public final class QuestionAnswerBindingImpl extends QuestionAnswerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.ViewIds.tvQuestion, 1);
        VIEWS_WITH_IDS.put(R.ViewIds.tvAnswer, 2);
    }

    public long mDirtyFlags = -1L;


    public QuestionAnswerBindingImpl(View rootView) {
        this(rootView, w_2.B(rootView, 3, null, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, indexed as in VIEWS_WITH_IDS.
    private QuestionAnswerBindingImpl(View rootView, Object[] bindings) {
        // The parent takes the answer view first: slot 2 is tvAnswer and slot 1 is tvQuestion.
        super(null, rootView, (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
        rootView.setTag(R.ViewIds.dataBinding, this);
        w();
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
            // The single flag only records that a pass is due; f() has nothing to update.
            this.mDirtyFlags = 1;
        }
        E();
    }

    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        // Clears the flag alone, because no view in this layout takes bound values.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
