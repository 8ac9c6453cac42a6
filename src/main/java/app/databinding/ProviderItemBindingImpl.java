/*
 * Binds a ProvidersItem onto a provider row: setItem() keeps the item, sets bit 1 and requests a
 * rebind, and the next executeBindings() writes the photo URL to the circular avatar, the name
 * with title to nameView and the specialty names to ratingView. A single mask covers both dirty
 * bits, so each pass rewrites all three views. Nothing inside the item is observed, so edits to an
 * item already set appear only after setItem() or invalidateAll() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;

public final class ProviderItemBindingImpl extends ProviderListRowBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llSpecialities, 4);
        VIEWS_WITH_IDS.put(R.id.tvSpecialitiesTitle, 5);
        VIEWS_WITH_IDS.put(R.id.tvProviderType, 6);
    }

    /**
     * Starts with every bit set, so the first pass of executeBindings() treats all bindings as dirty.
     */
    public long mDirtyFlags = -1L;


    public ProviderItemBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 7, null, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, indexed as in VIEWS_WITH_IDS.
    private ProviderItemBindingImpl(View rootView, Object[] bindings) {
        // Arguments follow the superclass constructor's order: index 1 is the CircleImageView, and
        // the specialities title at index 5 comes last.
        super(null, rootView, (CircleImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[5]);
        LinearLayout llSpecialities = (LinearLayout) bindings[4];
        super.avatar.setTag(null);
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
        super.nameView.setTag(null);
        super.ratingView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 2 marks a full rebind, and bit 1 marks a changed item; executeBindings() acts on either bit
            // through mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable is registered, so this always returns false.
        return false;
    }

    @Override
    public final void setItem(ProvidersItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name = null;
        String photoUrl = null;
        String speciality = null;
        // Reads and clears the flags under one lock, so a change made during executeBindings() sets a bit again
        // and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final ProvidersItem item = this.mItem;
        if ((dirtyFlags & 3L) != 0) {
            // With a null item the three strings stay null and are still handed to the setters
            // below, clearing the texts left by an earlier item.
            if (item != null) {
                speciality = item.getSpecialtiesNames();
                photoUrl = item.getPhoto();
                name = item.getNameWithTitle();
            }
        }

        // Example: invalidateAll() leaves 2, and 2 & 3 = 2; setItem() adds 1, and 1 & 3 = 1; in
        // both cases the avatar and both texts are written.
        if ((dirtyFlags & 3L) != 0) {
            ImageBindingAdapter.loadImage(this.avatar, photoUrl);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.ratingView, speciality);
        }
    }
}
