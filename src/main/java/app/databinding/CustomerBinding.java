/*
 * Binds a Customer's logo and name to an avatar image and a title in a list item. The view array
 * has three tagged slots: 0 is the container, 1 the avatar and 2 the title. executeBindings()
 * reads the customer held by the superclass on any pending bit and pushes both values together.
 * Nothing observable is registered, so changes inside a Customer show only after the binding is
 * dirtied again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.tenants.Customer;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;

public final class CustomerBinding extends CustomerItemBinding {

    public long dirtyFlags;

    public CustomerBinding(@androidx.annotation.NonNull View view) {
        // Three slots, with no includes and no id map, because every view here carries a binding
        // tag.
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private CustomerBinding(View view, Object[] views) {
        super(null, view, (ImageView) views[1], (LinearLayout) views[0], (TextView) views[2]);

        this.dirtyFlags = -1;
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 would stand for a new customer, and executeBindings() treats
            // either as a reason to reload (mask 3).
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i1, Object obj) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String customerName;
        String logo;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Customer customer = this.customer;
        // With a null customer both values stay null, and both adapters are still called with
        // null.
        if ((j & 3) != 0 && customer != null) {
            customerName = customer.getCustomer_name();
            logo = customer.getLogo();
        } else {
            customerName = null;
            logo = null;
        }
        if ((j & 3) != 0) {
            ImageBindingAdapter.loadImage(this.avatar, logo);
            TextViewBindingAdapter.setText(this.title, customerName);
        }
    }
}
