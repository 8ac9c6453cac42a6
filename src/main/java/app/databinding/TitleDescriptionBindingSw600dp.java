/*
 * Binds a row of two text views and an image under a RelativeLayout root, as an IconTextBinding
 * with no variables of its own. mapBindings fills a 4-slot array, placing the three id-mapped
 * views at the slots given in sViewsWithIds. The constructor passes them to the parent and
 * registers the binding on the root view. mDirtyFlags only marks a pending pass: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class TitleDescriptionBindingSw600dp extends IconTextBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a pass counts as pending until the constructor's invalidateAll replaces it
     * with 1.
     */
    public long mDirtyFlags = -1L;

    public TitleDescriptionBindingSw600dp(final View rootElement) {
        this(rootElement, ViewDataBinding.mapBindings(rootElement, 4, null, TitleDescriptionBindingSw600dp.sViewsWithIds));
    }

    private TitleDescriptionBindingSw600dp(final View rootElement, final Object[] bindings) {
        // Slot 0 is the root RelativeLayout; slots 3, 2 and 1 are the image, description and title
        // ids mapped in sViewsWithIds.
        super(null, rootElement, (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.container.setTag((Object) null);
        rootElement.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.txtTitle, 1);
        TitleDescriptionBindingSw600dp.sViewsWithIds.put(R.id.txtDescription, 2);
        TitleDescriptionBindingSw600dp.sViewsWithIds.put(R.id.img, 3);
    }
}
