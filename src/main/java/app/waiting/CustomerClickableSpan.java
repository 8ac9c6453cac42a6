/*
 * A clickable span that selects a customer. It stores the customer's name in AppFlags when there
 * is one, then always hands the customer to the fragment's HomeViewModel.
 */
package app.waiting;

import android.text.style.ClickableSpan;
import android.view.View;

import app.common.AppFlags;

import app.home.HomeViewModel;

import com.d2d.mobile.model.tenants.Customer;
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerClickableSpan extends ClickableSpan {
    public final Customer customer;
    public final WaitingFragment fragment;

    public CustomerClickableSpan(Customer customer, WaitingFragment fragment) {
        this.customer = customer;
        this.fragment = fragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Customer customer = this.customer;
        // A null name leaves the earlier AppFlags.customerName in place, and the selection still
        // goes ahead below.
        if (customer.getCustomer_name() != null) {
            boolean z = AppFlags.enabled;
            String customer_name = customer.getCustomer_name();
            Intrinsics.checkNotNullParameter(customer_name, "<set-?>");
            AppFlags.customerName = customer_name;
        }
        ((HomeViewModel) this.fragment.homeViewModel()).onCustomerSelected(customer);
    }
}
