/*
 * Binds a question pager for the sw600dp layout variant: a ViewPager2 above a bottom bar with
 * previous and next labels. The constructor maps five slots, passes the bottom RelativeLayout, the
 * next label, the previous label and the pager to PagerBinding, and clears the root's mapping tag.
 * With no variables, the binding methods only manage dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mdstelehealth.provider.R;

public final class QuestionPagerBindingSw600dp extends PagerBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewPagerQuestion, 1);
        viewIds.put(R.id.rltBottom, 2);
        viewIds.put(R.id.tvQuestionPrevious, 3);
        viewIds.put(R.id.tvQuestionNext, 4);
    }

    public QuestionPagerBindingSw600dp(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, viewIds));
    }

    private QuestionPagerBindingSw600dp(final View root, final Object[] obj) {
        // Argument order differs from slot order: obj[4] (tvQuestionNext) comes before obj[3]
        // (tvQuestionPrevious), so reordering these arguments would swap the next and previous
        // fields.
        super(null, root, (RelativeLayout) obj[2], (AppCompatTextView) obj[4], (AppCompatTextView) obj[3], (ViewPager2) obj[1]);
        this.dirtyFlags = -1L;
        final RelativeLayout relativeLayout = (RelativeLayout) obj[0];
        relativeLayout.setTag((Object) null);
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
