/*
 * Binds a question row for the sw600dp layout variant, mapping seven slots and passing the
 * LinearLayout root and five text views to InfoRowBinding. It has no variables, so onFieldChange
 * always returns false and executeBindings only clears dirtyFlags. invalidateAll sets dirtyFlags
 * to 1 and requests a rebind, and the constructor calls it last so a new binding starts with
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class QuestionItemBindingSw600dp extends InfoRowBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvQuestionName, 1);
        viewIds.put(R.id.tvQuestionType, 2);
        viewIds.put(R.id.tvQuestionTime, 3);
        viewIds.put(R.id.tvQuestionScore, 4);
        viewIds.put(R.id.tvQuestionResponseBy, 5);
        viewIds.put(R.id.ivNavigation, 6);
    }

    public QuestionItemBindingSw600dp(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null, viewIds));
    }

    private QuestionItemBindingSw600dp(final View root, final Object[] obj) {
        // The text views reach the base constructor out of slot order: slot 1 (tvQuestionName)
        // first, then 5, 4, 3 and 2. InfoRowBinding's parameter order, not viewIds, therefore
        // decides which field receives which view.
        super(null, root, (LinearLayout) obj[0], (AppCompatTextView) obj[1], (AppCompatTextView) obj[5], (AppCompatTextView) obj[4], (AppCompatTextView) obj[3], (AppCompatTextView) obj[2]);
        this.dirtyFlags = -1L;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) obj[6];
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
