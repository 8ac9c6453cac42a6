/*
 * Binding for a question row with no bound variables. executeBindings only clears dirtyFlags,
 * onFieldChange reports no change, and invalidateAll sets bit 1 and requests a rebind. The
 * constructor maps ten views, hands nine to QuestionItemBindingBase and finishes by tagging the
 * root and invalidating.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ItemQuestionBinding extends QuestionItemBindingBase {
    public static final SparseIntArray indexByViewId;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings() runs once.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public ItemQuestionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, null, indexByViewId));
    }

    private ItemQuestionBinding(View view, Object[] objects) {
        // The base receives the root LinearLayout (0), lnParentQuestion (2), then the text views
        // from slots 3, 4, 8, 7, 6, 5 and 1. So tvQuestionResponseBy comes before tvQuestionScore
        // and txtGroupbyHeader is last; if the id map changes, this order must change with it.
        super(null, view, (LinearLayout) objects[0], (LinearLayout) objects[2], (AppCompatTextView) objects[3],
                (AppCompatTextView) objects[4], (AppCompatTextView) objects[8], (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[6], (AppCompatTextView) objects[5], (AppCompatTextView) objects[1]);
        // The navigation icon has no binding field, but its type is still checked.
        AppCompatImageView navigationView = (AppCompatImageView) objects[9];
        // rootLayout comes from the base class; its tag is cleared before the root view is tagged
        // with this binding.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        indexByViewId = sparseintarray;
        sparseintarray.put(R.id.txtGroupbyHeader, 1);
        indexByViewId.put(R.id.lnParentQuestion, 2);
        indexByViewId.put(R.id.tvPatientName, 3);
        indexByViewId.put(R.id.tvQuestionName, 4);
        indexByViewId.put(R.id.tvQuestionType, 5);
        indexByViewId.put(R.id.tvQuestionTime, 6);
        indexByViewId.put(R.id.tvQuestionScore, 7);
        indexByViewId.put(R.id.tvQuestionResponseBy, 8);
        indexByViewId.put(R.id.ivNavigation, 9);
    }
}
