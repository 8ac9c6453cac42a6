/*
 * Concrete binding that shows the name of an InputDataItem in a title text view inside a relative
 * layout. setViewModel stores the item, sets bit 1 and requests a rebind, while invalidateAll sets
 * bit 2. executeBindings takes and clears the bits, and when either bit is set it writes the
 * item's name, or null when there is no item, into titleText.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

import app.languages.InputDataItem;

public final class ProfileImageBinding extends ViewModelTitleBinding {

    public long mDirtyFlags;

    public ProfileImageBinding(View view) {
        // The array has two slots and no id table: slot 0 is the root layout and slot 1 is the
        // title text.
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private ProfileImageBinding(View view, Object[] bindings) {
        super(null, view, ((TextView) bindings[1]));
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String name;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        InputDataItem viewModel = this.viewModel;
        // 3 is bit 1 (new item) or bit 2 (full pass). If the item is null, name stays null and the
        // title text is set to null.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            name = viewModel.getName();
        } else {
            name = null;
        }

        // The title is left untouched when neither bit is set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, which the mask 3 in executeBindings covers, so a full
            // pass rewrites the title.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always returns false. No fields are observed, so a change inside the item reaches the
        // view only through another setViewModel call.
        return false;
    }

    @Override
    public final void setViewModel(InputDataItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Notifies property listeners under id 19 before the rebind is queued.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }
}
