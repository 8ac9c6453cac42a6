/*
 * Updates ProviderHomeActivity from a single int, treated as a chat badge count in mode 0 and as a
 * tenant list position in any other mode. The badge branch shows the badge only for a positive
 * count and sets its number. The other branch reads the selected customer from the database and
 * the customer at the given adapter position. It stores that customer's name in
 * AppFlags.customerName and posts a TaskRunnable to the UI thread when the two customers differ.
 */
package app.home;

import com.d2d.mobile.database.AppDatabase;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.tenants.Customer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;

import com.google.android.material.badge.BadgeDrawable;

import app.common.AppFlags;
import app.tenants.TenantListAdapter;
import app.tenants.TenantsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUpdateTask implements Runnable {
    public final int mode;
    public final ProviderHomeActivity activity;
    /**
     * Holds a badge count in mode 0 and an adapter position in every other mode.
     */
    public final int customerPosition;

    @Override
    public final void run() {
        int mode = this.mode;
        int customerPosition = this.customerPosition;
        ProviderHomeActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final BadgeDrawable chatBadge = activity.chatBadgeOrNull();
                if (chatBadge != null) {
                    // A zero or negative value hides the badge. For example, 3 shows the badge
                    // with the number 3, while 0 hides it and still sets its number to 0.
                    chatBadge.setVisible(customerPosition > 0);
                }
                final BadgeDrawable chatBadge2 = activity.chatBadgeOrNull();
                if (chatBadge2 != null) {
                    chatBadge2.setNumber(customerPosition);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final AppApplication application = AppApplication.instance;
                // Gets the customer currently marked as selected in the database. A null here
                // rules out the customer switch at the end, but the name is still updated.
                Customer customer = AppDatabase.getInstance().customerDao().findSelected();
                Customer tempCustomer = null;
                String customerName = null;
                final TenantsViewModel tenantViewModel = activity.tenantViewModel;
                TenantListAdapter tenantListAdapter = null;
                if (tenantViewModel != null) {
                    tenantListAdapter = tenantViewModel.adapter;
                }
                if (tenantListAdapter != null) {
                    tempCustomer = tenantListAdapter.getCustomer(customerPosition);
                }
                if (tempCustomer != null) {
                    customerName = tempCustomer.getCustomer_name();
                }
                // The name becomes an empty string whenever no adapter, no customer or no name is
                // found at the position, so an earlier name is never left in place after a failed
                // lookup.
                if (customerName != null) {
                    final boolean enabled = AppFlags.enabled;
                    final String customer_name = tempCustomer.getCustomer_name();
                    Intrinsics.checkNotNullParameter(customer_name, "<set-?>");
                    AppFlags.customerName = customer_name;
                }
                else {
                    AppFlags.customerName = "";
                }
                // The switch happens only when both customers exist and they differ in both id and
                // unique code. A match on either one counts as the same customer.
                if (customer != null && tempCustomer != null && customer.getId() != tempCustomer.getId()
                        && !Intrinsics.areEqual(customer.getUnique_code(), tempCustomer.getUnique_code())) {
                    // The new customer is passed to TaskRunnable in mode 2. runOnUiThread runs it
                    // at once when already on the UI thread and queues it otherwise.
                    activity.runOnUiThread(new TaskRunnable(activity, 2, tempCustomer));
                }
                return;
            }
        }
    }

    /**
     * The position comes before the mode in the argument list.
     */
    public HomeUpdateTask(final ProviderHomeActivity mActivity, final int customerPosition, final int mode) {
        this.mode = mode;
        this.activity = mActivity;
        this.customerPosition = customerPosition;
    }
}
