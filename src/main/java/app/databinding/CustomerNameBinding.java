/*
 * Shows a tenant customer's name in a bottom-sheet row: executeBindings reads getCustomer_name
 * from the inherited customer field and writes it into nameText. The row observes nothing, so a
 * rebind happens only after its dirty bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.d2d.mobile.model.tenants.Customer;
import com.mdstelehealth.provider.R;

public final class CustomerNameBinding extends TenantsBottomsheetListRowBinding {

    public long dirtyFlags = -1;

    public CustomerNameBinding(View root) {
        // Two slots, both found only by binding tags: slot 0 is the LinearLayoutCompat container
        // and slot 1 is the name text.
        this(root, ViewDataBinding.mapBindings(root, 2, null, null));
    }

    private CustomerNameBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; any bit inside the 0x3 mask rewrites the name.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Customer viewModel = this.customer;
        String customerName = null;
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            // With a null customer the name stays null, so the text view is set to null and the
            // row's text is cleared.
            customerName = viewModel.getCustomer_name();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, customerName);
        }
    }
}
